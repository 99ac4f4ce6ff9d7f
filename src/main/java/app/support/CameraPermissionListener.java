/*
 * Reacts to the outcome of a multi-permission request made through the Dexter listener interface.
 * When every permission is granted it opens the image picker dialog on the stored activity,
 * handing it a result callback built from this listener. When any permission is permanently denied
 * it asks the MainActivity to show its settings dialog on that same activity. Any other denial
 * does nothing, so a later request can ask again. The mode field only decides which callback
 * constructor is used.
 */
package app.support;

import android.app.Activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.renvilin.photobgremover.Activities.AutoRemBgActivity;
import com.renvilin.photobgremover.MainActivity;
import com.renvilin.photobgremover.Utils.ImagePickerActivity;

import java.util.List;

import picker.ImagePickResultCallback;

public final class CameraPermissionListener implements MultiplePermissionsListener {

    public final int mode;

    public final MainActivity mainActivity;

    public final Activity activity;

    public final int requestCode;

    /**
     * The AutoRemBgActivity argument is kept as a plain Activity and is the one both the picker
     * and the settings dialog are shown on; requestCode is always 999.
     */
    public CameraPermissionListener(MainActivity mainActivity,AutoRemBgActivity activity,int mode) {
        this.mode         = mode;
        this.mainActivity = mainActivity;
        this.activity     = activity;
        this.requestCode  = 999;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        // Both branches continue the request, so the system prompt is shown again with no
        // rationale screen, whatever the mode.
        switch (mode) {
            case 0:
                token.continuePermissionRequest();
                break;
            default:
                token.continuePermissionRequest();
                break;
        }
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Mode 0 picks with ImagePickResultCallback. Every other mode uses ImagePickResultCallback
        // with 7.
        int mode = this.mode;
        MainActivity mainActivity = this.mainActivity;
        Activity activity = this.activity;

        switch (mode) {
            case 0:
                if (report.areAllPermissionsGranted()) {
                    ImagePickerActivity.showPickerDialog(activity,new ImagePickResultCallback(this));
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    mainActivity.showSettingsDialog(activity);
                }
                break;
            default:
                if (report.areAllPermissionsGranted()) {
                    ImagePickerActivity.showPickerDialog(activity,new ImagePickResultCallback(this, 7));
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    mainActivity.showSettingsDialog(activity);
                }
                break;
        }
    }
}
