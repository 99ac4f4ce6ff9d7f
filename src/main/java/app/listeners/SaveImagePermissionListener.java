package app.listeners;

import android.graphics.Bitmap;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.renvilin.photobgremover.Activities.EditImageActivity;
import com.renvilin.photobgremover.Activities.ProfileMakerActivity;
import com.renvilin.photobgremover.MainActivity;

import java.util.List;

/**
 * Storage permission listener for saving an image.
 *
 * `kind = 0` works on EditImageActivity, any other value on ProfileMakerActivity. When all permissions
 * are granted the activity saves the image with the given format and quality; when one is permanently
 * denied it shows its settings dialog.
 */
public final class SaveImagePermissionListener implements MultiplePermissionsListener {

    public final MainActivity owner;
    public final Bitmap.CompressFormat format;
    public final int quality;
    public final int kind;

    public SaveImagePermissionListener(MainActivity owner, Bitmap.CompressFormat format, int quality, int kind) {
        this.owner = owner;
        this.format = format;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The cast follows `kind`, so the owner must be the matching activity type.
        if (kind == 0) {
            if (report.areAllPermissionsGranted()) {
                ((EditImageActivity) owner).saveImage(format, quality);
            } else if (report.isAnyPermissionPermanentlyDenied()) {
                EditImageActivity editActivity = (EditImageActivity) owner;
                editActivity.showSettingsDialog(editActivity);
            }
        } else {
            if (report.areAllPermissionsGranted()) {
                ((ProfileMakerActivity) owner).saveImage(format, quality);
            } else if (report.isAnyPermissionPermanentlyDenied()) {
                ProfileMakerActivity profileActivity = (ProfileMakerActivity) owner;
                profileActivity.showSettingsDialog(profileActivity);
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        // Both kinds continue the request without showing a rationale.
        if (kind == 0) {
            token.continuePermissionRequest();
        } else {
            token.continuePermissionRequest();
        }
    }
}
