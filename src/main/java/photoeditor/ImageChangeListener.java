package photoeditor;

import android.graphics.Bitmap;

/**
 * Told the bitmap an image view shows after each change of its image (null when it holds no
 * bitmap).
 */
public interface ImageChangeListener {
    /**
     * Implementations must accept a null bitmap.
     */
    void onImageChanged(Bitmap bitmap);
}
