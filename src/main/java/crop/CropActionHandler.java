package crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.renvilin.photobgremover.CropPlugin.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * What becomes of the crop screen's result (kind 2, the only one used): the cropped bitmap is
 * saved in the screen's output format to the cache, and the screen returns its Uri in "path".
 */
public final class CropActionHandler {

    public final CropImageActivity activity;
    public final int kind;

    public CropActionHandler(CropImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onCropped(Bitmap cropped) {
        // A null crop leaves the screen open with no result set.
        if (cropped == null) {
            activity.showToast("Failed! Please try again");
            return;
        }
        // Only PNG is named ".png"; every other format gets ".jpg".
        String extension = activity.outputFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        // The timestamp gives each crop its own file in the cache directory.
        File file = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + extension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value.
            cropped.compress(activity.outputFormat, 100, out);
        } catch (IOException e) {
            Log.e("CropImageActivity", "Saving the crop failed", e);
            activity.showToast("Failed! Please try again");
            // On a failed write the screen stays open with no result.
            return;
        }
        Intent result = new Intent();
        result.putExtra("path", Uri.fromFile(file));
        activity.setResult(CropImageActivity.RESULT_OK, result);
        activity.finish();
    }
}
