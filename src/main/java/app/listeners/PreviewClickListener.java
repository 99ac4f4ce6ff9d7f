/*
 * Handles the two buttons of a saved-preview confirm dialog. Both first show an interstitial
 * unless the app is ad-free, then dismiss the dialog. Kind 0 then closes the activity. Any other
 * kind deletes the previewed image file and closes the activity only if the delete succeeds. It
 * then asks the media scanner to rescan that path.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.view.View;

import com.renvilin.photobgremover.Activities.SavedPreviewActivity;
import com.renvilin.photobgremover.Ads.AppControllerGgl;

import photo.filters.MediaScanListener;

import java.io.File;

public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final SavedPreviewActivity activity;

    public PreviewClickListener(SavedPreviewActivity ac, int flag) {
        this.kind = flag;
        this.activity = ac;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                if (!AppControllerGgl.isAdFree) { //showinterstitial if ads are not removed
                    AppControllerGgl.showInterstitialAd(activity, null);
                }

                activity.confirmDialog.dismiss(); //dismiss parent now
                activity.finish();
                break;

            default:
                if (!AppControllerGgl.isAdFree) { //showinterstitial if ads are not removed
                    AppControllerGgl.showInterstitialAd(activity, null);
                }

                activity.confirmDialog.dismiss(); //dismiss parent now
                // Without an image path there is nothing to delete.
                File file = activity.imagePath == null ? null : new File(activity.imagePath);
                if (file != null && file.exists()) {
                    // The delete and the rescan run only when the file exists and its path equals
                    // the stored string. Otherwise the dialog closes and the activity stays open
                    // with no message.
                    if (file.getPath().equals(activity.imagePath)) {  //file validated
                        // On failure the activity stays open and shows a toast, so the user can
                        // try again from the same screen.
                        if (file.delete()) {
                            activity.finish();
                        } else {
                            activity.showToast("Failed! Try again later");
                        }
                        //Now update media
                        MediaScannerConnection.scanFile(activity, new String[]{activity.imagePath}, null, new MediaScanListener(1));
                    }
                }
        }
    }

}
