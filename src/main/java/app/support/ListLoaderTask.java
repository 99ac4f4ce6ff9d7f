/*
 * Has two uses, chosen by the constructor. The first constructor, for modes 0 to 2, loads all
 * colours with MainActivity.loadAllColors and posts an EffectListTask to the stored Handler, so
 * the adapter work runs on that handler's thread. The second constructor fixes mode 3; on run it
 * attaches a SavedImagesAdapter over the given list and shows the bottom sheet directly. The
 * untyped data and extra fields hold different types in each mode and are cast in run, so each
 * mode must be created through its matching constructor.
 */
package app.support;

import android.app.Activity;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvilin.photobgremover.MainActivity;

import java.util.ArrayList;
import java.util.List;

import editor.BitmapSource;

import photo.filters.SavedImagesAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ListLoaderTask implements Runnable {

    // Modes 0-2 load the colour list and post an effect list through the handler;
    // any other mode shows the saved images list.
    public final int mode;

    // The owning MainActivity for modes 0-2, the list of values otherwise.
    public final Object data;
    // The Handler for modes 0-2, the FloatingActionButton otherwise.
    public final Object extra;

    public final Activity activity;
    public final BitmapSource source;
    public final RecyclerView recycler;
    public final BottomSheetDialog dialog;


    /**
     * Mode must be 0, 1 or 2 here. Any other value reaches the default branch, which casts the
     * MainActivity held in data to a List and the Handler in extra to a FloatingActionButton.
     */
    public ListLoaderTask(MainActivity activity, FragmentActivity context, Handler handler,
                          BitmapSource source, RecyclerView recycler,
                          BottomSheetDialog dialog, int mode) {
        this.mode     = mode;
        this.data     = activity;
        this.activity = context;
        this.extra    = handler;
        this.source   = source;
        this.recycler = recycler;
        this.dialog   = dialog;
    }


    /**
     * Mode is fixed at 3, so run always takes the default branch with a real list and button.
     */
    public ListLoaderTask(Activity context, ArrayList<String> values,
                          FloatingActionButton fab, BitmapSource source,
                          RecyclerView recycler, BottomSheetDialog dialog) {
        this.mode     = 3;
        this.activity = context;
        this.data     = values;
        this.extra    = fab;
        this.source   = source;
        this.recycler = recycler;
        this.dialog   = dialog;
    }


    @Override
    public void run() {
        Activity  context  = this.activity;
        Object     data     = this.data;
        Object     extra    = this.extra;
        BitmapSource source = this.source;
        RecyclerView recycler = this.recycler;
        BottomSheetDialog dialog = this.dialog;
        int        which    = this.mode;

        switch (which) {
            case 0: {
                // Mode 0 maps to EffectListTask mode 1 (the stroke list), mode 1 maps to mode 0
                // (neon) and mode 2 maps to mode 2 (shadow).
                ArrayList<String> colors = MainActivity.loadAllColors(context);
                ((Handler) extra).post(new EffectListTask(context, colors, source, recycler, dialog,1));
                break;
            }
            case 1: {
                ArrayList<String> colors = MainActivity.loadAllColors(context);
                ((Handler) extra).post(new EffectListTask(context, colors, source, recycler, dialog,0));
                break;
            }
            case 2: {
                ArrayList<String> colors = MainActivity.loadAllColors(context);
                ((Handler) extra).post(new EffectListTask(context, colors, source, recycler, dialog,2));
                break;
            }
            default: {
                List<String> values = (List<String>) data;
                SavedImagesAdapter adapter = new SavedImagesAdapter(context, values,((FloatingActionButton)extra),source);
                if (recycler != null) recycler.setAdapter(adapter);
                if (!dialog.isShowing()) dialog.show();
                break;
            }
        }
    }
}
