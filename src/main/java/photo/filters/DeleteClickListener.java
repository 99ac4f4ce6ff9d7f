/*
 * Click handler for deleting one saved image. It is built with the row's holder, a holder object
 * that carries the adapter and the open dialog, the image item and the row position. When the file
 * is deleted, it asks the media scanner to rescan the path, shows a toast that is cancelled after
 * 1.5 seconds, closes the dialog and updates the adapter's list and its notifications.
 */
package photo.filters;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.renvilin.photobgremover.Activities.SavedImagesActivity;

import java.io.File;
import java.util.List;

import models.SavedImageItem;

public final class DeleteClickListener implements View.OnClickListener {

    public final PhotoViewHolder owner;
    public final FilterItemClickListener dialogHolder;
    public final SavedImageItem item;
    public final int position;

    public DeleteClickListener(PhotoViewHolder photoViewHolder, FilterItemClickListener dialogHolder, SavedImageItem item, int position) {
        this.owner = photoViewHolder;
        this.dialogHolder = dialogHolder;
        this.item = item;
        this.position = position;
    }

    // Deletes the image file, rescans it and removes it from the adapter.
    @Override
    public final void onClick(View view) {
        FilterItemClickListener dialogHolder = this.dialogHolder;

        // Both casts require the holder to have been built with the adapter in owner and the
        // dialog in layoutManager, or a ClassCastException is thrown here.
        SavedImagesAdapter2 savedImagesAdapter2 = (SavedImagesAdapter2) dialogHolder.owner;
        Dialog dialog = (Dialog) dialogHolder.layoutManager;
        System.out.println("gggggggghq6679--=" + false + "==" + this.position);
        String str = this.item.path;
        File file = new File(str);
        // If the file is already gone, nothing is shown and the list is left unchanged.
        if (file.exists()) {
            boolean delete = file.delete();
            Activity activity = savedImagesAdapter2.activity;
            if (delete) {
                Log.e("-->", "file Deleted :" + str);
                Log.e("-->", " >= 14");
                MediaScannerConnection.scanFile(activity, new String[]{str}, null, new MediaScanListener(0));
                Toast makeText = Toast.makeText(activity, "Deleted", Toast.LENGTH_SHORT);
                new Handler().postDelayed(new ToastCanceller(makeText, 1), 1500);
                if (makeText != null) {
                    makeText.show();
                }
                dialog.dismiss();
                List list = savedImagesAdapter2.items;
                // The position captured at construction must still point at this item, since
                // list.remove throws if it is out of range.
                list.remove(this.position);
                int removedPosition = this.position;
                savedImagesAdapter2.notifyItemRemoved(removedPosition);
                // Every row after the removed one moves down one place, so rows from that point on
                // are rebound to pick up their new positions.
                savedImagesAdapter2.notifyItemRangeChanged(removedPosition, list.size());
                // bindViews is called with the hosting activity only when this removal empties the
                // list.
                if (list.size() == 0) {
                    new SavedImagesActivity().bindViews(activity);
                }
            } else {
                Log.e("-->", "file not Deleted :" + str);
                Toast makeText2 = Toast.makeText(activity, "Error", Toast.LENGTH_SHORT);
                new Handler().postDelayed(new ToastCanceller(makeText2, 1), 1500);
                if (makeText2 != null) {
                    makeText2.show();
                }
            }
        }
    }
}
