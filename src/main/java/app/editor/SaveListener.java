package app.editor;

import android.graphics.Bitmap;

/**
 * What a save of the canvas needs from its caller: the format and quality to write with, and
 * where to report the written file or the failure. Both reports arrive on the main thread.
 */
public interface SaveListener {
    Bitmap.CompressFormat getCompressFormat();

    /**
     * Passed to Bitmap.compress, which takes 0 to 100; PNG ignores it.
     */
    int getQuality();

    void onSaved(String imagePath);

    void onSaveFailed(Exception exception);
}
