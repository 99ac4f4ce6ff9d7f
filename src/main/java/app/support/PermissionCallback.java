/*
 * Handles the result of a Dexter request for several permissions. When every permission is
 * granted, it opens the gallery for action 1 or the camera for action 2, using request code 100;
 * other actions do nothing. When a permission is instead permanently denied, MainActivity shows
 * its settings dialog. Rationale callbacks always continue the request without showing a
 * rationale. Both values of mode lead through code paths that behave the same way.
 */
package app.support;

import android.app.Activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.renvilin.photobgremover.MainActivity;

import java.util.List;

public final class PermissionCallback implements MultiplePermissionsListener {
    public final int mode;
    public final MainActivity mainActivity;
    public final int permissionAction;
    public final Activity activity;
    public final int requestCode;

    /**
     * mainActivity supplies the settings dialog, and activity is the one passed to openCamera or
     * openGallery.
     */
    public PermissionCallback(MainActivity mainActivity, int permissionAction, MainActivity activity, int mode) {
        this.mode = mode;
        this.mainActivity = mainActivity;
        this.permissionAction = permissionAction;
        this.activity = activity;
        // The request code is always 100, whatever the arguments.
        this.requestCode = 100;
    }


    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        switch (this.mode) {
            case 0: {
                token.continuePermissionRequest();
                return;
            }
            default: {
                token.continuePermissionRequest();
                return;
            }
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        int kind = this.mode;
        int permissionAction = this.permissionAction;
        int requestCode = this.requestCode;
        MainActivity mainActivity = this.mainActivity;
        Activity activity = this.activity;
        switch (kind) {
            case 0: {
                // The grant check runs first, so a fully granted report never reaches the denial
                // check. A denial that is not permanent does nothing.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (permissionAction != 1) {
                        if (permissionAction != 2) {
                            return;
                        } else {
                            // getClass throws a NullPointerException for a null mainActivity
                            // before the static call is made.
                            mainActivity.getClass();
                            MainActivity.openCamera(activity, requestCode);
                            return;
                        }
                    } else {
                        mainActivity.getClass();
                        MainActivity.openGallery(activity, requestCode);
                        return;
                    }
                }

                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    mainActivity.showSettingsDialog(activity);
                    return;
                }
                return;
            }
            default: {
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (permissionAction != 1) {
                        if (permissionAction != 2) {
                            return;
                        } else {
                            mainActivity.getClass();
                            MainActivity.openCamera(activity, requestCode);
                            return;
                        }
                    } else {
                        mainActivity.getClass();
                        MainActivity.openGallery(activity, requestCode);
                        return;
                    }
                }

                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    mainActivity.showSettingsDialog(activity);
                    return;
                }
                return;
            }
        }
    }
}
