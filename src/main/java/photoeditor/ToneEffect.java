package photoeditor;

import android.graphics.ColorMatrix;

/**
 * A custom colour effect of the filter preview, given as a colour matrix.
 */
public class ToneEffect {
    public final ColorMatrix matrix;

    /**
     * The matrix is kept as given, not copied, so later changes to it show in this effect.
     */
    public ToneEffect(ColorMatrix matrix) {
        this.matrix = matrix;
    }
}
