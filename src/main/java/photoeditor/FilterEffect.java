/*
 * Builds a fresh ColorMatrix for each effect on every call; NONE keeps the identity matrix, so
 * colours pass through unchanged.
 */
package photoeditor;

import android.graphics.ColorMatrix;

/**
 * Built-in colour effects of the filter preview.
 */
public enum FilterEffect {
    NONE,
    GRAY_SCALE,
    SEPIA,
    NEGATIVE;

    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        switch (this) {
            case GRAY_SCALE:
                matrix.setSaturation(0f);
                break;
            case SEPIA:
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                // Sepia is grey first, then green and blue are scaled down, so grey 128 ends near
                // 128, 122, 105.
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                break;
            case NEGATIVE:
                // Each colour becomes 255 minus itself and alpha is kept.
                matrix.set(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return matrix;
    }
}
