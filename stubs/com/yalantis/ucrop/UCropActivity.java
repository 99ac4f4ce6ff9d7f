// Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop), which no registry here serves: crops without any UI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the input image, centre-crops it to the requested aspect ratio, scales it down to the
 * maximum size, writes it to the output Uri with the requested format and quality, and finishes
 * with RESULT_OK and the output Uri, or with {@link UCrop#RESULT_ERROR} and the error. Toolbar
 * and status bar colours are accepted and ignored, since there is no screen to colour.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(request, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        // Never ends with RESULT_CANCELED here, since no user can back out as in uCrop.
        finish();
    }

    private void crop(Intent request, Uri output) throws IOException {
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (input == null || output == null) {
            throw new IllegalArgumentException("Both input and output Uri must be given");
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + input);
        }

        float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (ratioX > 0f && ratioY > 0f) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int cropWidth = Math.min(width, Math.round(height * ratioX / ratioY));
            int cropHeight = Math.min(height, Math.round(width * ratioY / ratioX));
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                    Math.max(1, cropWidth), Math.max(1, cropHeight));
        }

        int maxX = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (bitmap.getWidth() > maxX || bitmap.getHeight() > maxY)) {
            float scale = Math.min((float) maxX / bitmap.getWidth(), (float) maxY / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }

        String formatName = request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
        int quality = request.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        // Like uCrop, a file output is written straight to its path.
        try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            if (out == null || !bitmap.compress(format, quality, out)) {
                throw new IOException("Cannot write " + output);
            }
        }
    }
}
