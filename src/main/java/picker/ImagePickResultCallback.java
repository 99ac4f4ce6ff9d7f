package picker;

import app.support.CameraPermissionListener;

import com.renvilin.photobgremover.MainActivity;

/**
 * The picker choice of the remove-background screen's "Replace" tab: opens ImagePickerActivity
 * with the camera or the gallery, for the listener's request code (999). The kind tells the
 * permission branch it came from and does not change what is done.
 */
public final class ImagePickResultCallback implements PickerOptionsListener {

    /**
     * Kept for the caller only: both picker choices ignore the kind.
     */
    public final CameraPermissionListener permissionListener;
    public final int kind;

    public ImagePickResultCallback(CameraPermissionListener permissionListener) {
        this(permissionListener, 0);
    }

    public ImagePickResultCallback(CameraPermissionListener permissionListener, int kind) {
        this.permissionListener = permissionListener;
        this.kind = kind;
    }

    @Override
    public void onTakeCameraSelected() {
        // Camera and gallery both pass the listener's activity and request code, so either result
        // comes back under the same code.
        MainActivity.openCamera(permissionListener.activity, permissionListener.requestCode);
    }

    @Override
    public void onChooseGallerySelected() {
        MainActivity.openGallery(permissionListener.activity, permissionListener.requestCode);
    }
}
