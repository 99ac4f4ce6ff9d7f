package photoeditor;

/**
 * Whether the canvas is in brush mode (touches draw) and whether the brush view takes touches.
 */
public class DrawingState {
    public boolean drawingMode;
    /**
     * Starts true, so turning drawingMode on is enough to draw.
     */
    public boolean touchEnabled = true;
}
