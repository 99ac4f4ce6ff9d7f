/*
 * Builds a ColorAdapter over a list of colour strings for one effect kind and shows it in a bottom
 * sheet. ListLoaderTask posts it to a Handler after loading the colours, so the adapter is
 * attached and the dialog is shown on that handler's thread. The mode only picks the effect key
 * string that is passed to the adapter.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import photo.filters.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

import editor.BitmapSource;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class EffectListTask implements Runnable {

    // 0 shows the neon list, 1 the stroke list, anything else the shadow list.
    public final int mode;

    public final Activity activity;

    public final List list;

    public final BitmapSource source;

    public final RecyclerView recycler;

    public final BottomSheetDialog dialog;

    public EffectListTask(Activity activity, ArrayList list, BitmapSource source, RecyclerView recycler, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.list = list;
        this.source = source;
        this.recycler = recycler;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        int mode = this.mode;
        List colors = this.list;
        Activity activity = this.activity;
        BitmapSource source = this.source;
        RecyclerView recycler = this.recycler;
        Dialog dialog = this.dialog;

        switch (mode) {
            case 0:
                ColorAdapter adapter2 = new ColorAdapter(activity, source, "neon", colors);
                // A null recycler only skips attaching the adapter. The dialog is still shown, so
                // the dialog itself must not be null.
                if (recycler != null) recycler.setAdapter(adapter2);
                // The isShowing check means running the task again while the sheet is open only
                // swaps the adapter and does not call show a second time.
                if (!dialog.isShowing()) dialog.show();
                break;
            case 1:
                ColorAdapter adapter1 = new ColorAdapter(activity, source, "stroke", colors);
                if (recycler != null) recycler.setAdapter(adapter1);
                if (!dialog.isShowing()) dialog.show();
                break;
            default:
                ColorAdapter adapter0 = new ColorAdapter(activity, source, "shadow", colors);
                if (recycler != null) recycler.setAdapter(adapter0);
                if (!dialog.isShowing()) dialog.show();
                break;
        }
    }
}
