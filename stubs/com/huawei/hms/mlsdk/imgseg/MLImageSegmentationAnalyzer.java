// Stand-in for Huawei ML Kit's MLImageSegmentationAnalyzer (com.huawei.hms:ml-computer-vision-segmentation), which no registry here serves.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Arrays;

import com.huawei.hmf.tasks.Task;
import ib.SegmentationAnalyzerTask;

/**
 * A small local segmenter in place of the body model: the background is taken to be the colour
 * found along the image border, and each pixel's opacity grows with its colour distance from it.
 */
public final class MLImageSegmentationAnalyzer {

    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    /**
     * Segments the frame's bitmap on a later turn of the main looper, so listeners added right
     * after this call see the result; a missing or recycled bitmap fails the task.
     */
    public Task asyncAnalyseFrame(MLFrame frame) {
        final SegmentationAnalyzerTask task = new SegmentationAnalyzerTask();
        final Bitmap bitmap = frame == null ? null : frame.getPreviewBitmap();
        // Segmentation runs on the main thread in this stub, where the library works off it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bitmap == null || bitmap.isRecycled()) {
                task.setException(new IllegalArgumentException("No bitmap to segment"));
                return;
            }
            try {
                // The analyzer type is ignored here, unlike the library, which picks its model by
                // type; only the exact flag changes the mask.
                task.setResult(new MLImageSegmentation(foreground(bitmap, setting == null || setting.isExact())));
            } catch (RuntimeException e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** Copies the bitmap with every pixel's alpha scaled by how unlike the border colour it is. */
    private static Bitmap foreground(Bitmap source, boolean exact) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        // Border pixels, each counted once; the median per channel resists a subject that
        // touches the edge.
        int count = height > 1 ? 2 * width + 2 * Math.max(0, height - 2) : width;
        int[] border = new int[count];
        int n = 0;
        for (int x = 0; x < width; x++) {
            border[n++] = pixels[x];
            if (height > 1) {
                border[n++] = pixels[(height - 1) * width + x];
            }
        }
        for (int y = 1; y < height - 1; y++) {
            border[n++] = pixels[y * width];
            border[n++] = pixels[y * width + width - 1];
        }
        int background = medianColour(border);

        // The border's own spread sets where the soft edge starts, so a noisy background still
        // counts as background.
        int[] distances = new int[count];
        for (int i = 0; i < count; i++) {
            distances[i] = (int) distance(border[i], background);
        }
        Arrays.sort(distances);
        double low = Math.max(28.0, 2.5 * distances[count / 2]);
        double band = exact ? 24.0 : 64.0;

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            double weight = Math.min(1.0, Math.max(0.0, (distance(pixel, background) - low) / band));
            int alpha = (int) Math.round(weight * (pixel >>> 24));
            pixels[i] = (alpha << 24) | (pixel & 0xFFFFFF);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int medianColour(int[] colours) {
        int[] red = new int[colours.length];
        int[] green = new int[colours.length];
        int[] blue = new int[colours.length];
        for (int i = 0; i < colours.length; i++) {
            red[i] = (colours[i] >> 16) & 0xFF;
            green[i] = (colours[i] >> 8) & 0xFF;
            blue[i] = colours[i] & 0xFF;
        }
        Arrays.sort(red);
        Arrays.sort(green);
        Arrays.sort(blue);
        int middle = colours.length / 2;
        return (red[middle] << 16) | (green[middle] << 8) | blue[middle];
    }

    private static double distance(int a, int b) {
        int dr = ((a >> 16) & 0xFF) - ((b >> 16) & 0xFF);
        int dg = ((a >> 8) & 0xFF) - ((b >> 8) & 0xFF);
        int db = (a & 0xFF) - (b & 0xFF);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }
}
