package picker;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.renvilin.photobgremover.Utils.ImagePickerActivity;

import java.util.List;

/**
 * The permission answer of ImagePickerActivity. Modes 0 and 1 open the camera, 2 and 3 the
 * gallery (the pairs differ only in the permissions asked for). A refusal ends the picker as
 * cancelled.
 */
public final class PermissionCallback implements MultiplePermissionsListener {

    public final ImagePickerActivity activity;
    /**
     * Two references: activity starts the camera or gallery intent, while host is the one finished
     * on refusal.
     */
    public final ImagePickerActivity host;
    public final int mode;

    public PermissionCallback(ImagePickerActivity activity, ImagePickerActivity host, int mode) {
        this.activity = activity;
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Any refused permission in the report cancels the pick, even one the chosen mode does not
        // use.
        if (!report.areAllPermissionsGranted()) {
            host.finishWithCancel();
            return;
        }
        if (mode == 0 || mode == 1) {
            // The camera writes to a file named now; the result rebuilds its Uri from the name.
            ImagePickerActivity.cameraFileName = System.currentTimeMillis() + ".jpg";
            Uri output = activity.getCameraUri(ImagePickerActivity.cameraFileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // The camera app must be able to write the picture to the output Uri, so both read and
            // write are granted with the intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Request code 0 marks a camera result and 1 a gallery result.
            activity.startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // No rationale is shown: the request goes straight on to the system prompt.
        token.continuePermissionRequest();
    }
}
