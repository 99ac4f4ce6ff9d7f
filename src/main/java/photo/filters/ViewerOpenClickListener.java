/*
 * Click handler built with the adapter and a row position. On click it builds a dialog with a
 * ViewPager2, whose pages come from an ImageSliderAdapter over the adapter's items. The pager
 * jumps to the clicked row without animation, and the close button dismisses the dialog. The
 * dialog and the adapter are wrapped in a FilterItemClickListener that the slider receives;
 * DeleteClickListener reads an adapter and a dialog back from such a holder to close the viewer
 * and update the list.
 */
package photo.filters;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.listeners.DialogDismissListener;

import com.za.backgroundchanger.photoeditor.R;

public final class ViewerOpenClickListener implements View.OnClickListener {

    public final SavedImagesAdapter2 owner;
    public final int position;

    public ViewerOpenClickListener(SavedImagesAdapter2 savedImagesAdapter2, int position) {
        this.owner = savedImagesAdapter2;
        this.position = position;
    }

    // Opens a full-screen dialog that pages through the saved images, starting at the clicked one.
    @Override
    public final void onClick(View view) {
        SavedImagesAdapter2 savedImagesAdapter2 = owner;
        Activity activity = savedImagesAdapter2.activity;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_layout_ssaved_images_slider);
        // Touching outside the content closes the viewer as well as the close button.
        dialog.setCanceledOnTouchOutside(true);
        // The dialog covers the whole screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The black background shows behind images that do not fill the screen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.black);

        ImageView close_btn_sq_iv = (ImageView) dialog.findViewById(R.id.close_btn_sq_iv);
        ViewPager2 viewpager_dialog_saved = (ViewPager2) dialog.findViewById(R.id.viewpager_dialog_saved);

        // The wrapper pairs this adapter with this dialog, so actions in the slider can close the
        // viewer and update this grid.
        ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(activity, savedImagesAdapter2.items, new FilterItemClickListener(savedImagesAdapter2, 0, dialog));

        // Pages swipe left and right.
        viewpager_dialog_saved.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewpager_dialog_saved.setAdapter(imageSliderAdapter);
        // One page on each side of the current one is kept ready, so the next swipe does not wait
        // for loading.
        viewpager_dialog_saved.setOffscreenPageLimit(1);
        viewpager_dialog_saved.clearAnimation();
        // Passing false jumps straight to the clicked image instead of scrolling through the pages
        // before it.
        viewpager_dialog_saved.setCurrentItem(this.position, false);

        close_btn_sq_iv.setOnClickListener(new DialogDismissListener(dialog, 3));

        // Shown only after the pager and close button are fully set up.
        dialog.show();
    }
}
