package gestures;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.renvilin.photobgremover.CustomViews.ZoomableFrameLayout;

/**
 * Pinch-zoom and drag of a ZoomableFrameLayout's content (kind 0, the only one used): the scale
 * detector updates the layout's zoomScale, a drag moves the content while it is zoomed, and the
 * first child is scaled and moved to match, never past the layout's edges. A double tap (two
 * taps within 300 ms) zooms back out.
 */
public final class ZoomTouchListener implements View.OnTouchListener {

    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final long DOUBLE_TAP_MS = 300;

    public final ZoomableFrameLayout layout;
    public final int kind;
    public final ScaleGestureDetector detector;

    public ZoomTouchListener(ZoomableFrameLayout layout, int kind, ScaleGestureDetector detector) {
        this.layout = layout;
        this.kind = kind;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ZoomableFrameLayout zoom = layout;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                long now = System.currentTimeMillis();
                // Any two downs within 300 ms reset zoom and offsets, wherever they land.
                if (now - zoom.lastTouchTime < DOUBLE_TAP_MS) {
                    zoom.zoomScale = 1.0F;
                    zoom.offsetX = zoom.offsetY = zoom.pivotX = zoom.pivotY = 0;
                }
                zoom.lastTouchTime = now;
                // A drag starts only while zoomed in. startX is taken relative to the pivot, the
                // offset left by the last gesture.
                if (zoom.zoomScale > 1.0F) {
                    zoom.zoomMode = DRAG;
                    zoom.startX = event.getX() - zoom.pivotX;
                    zoom.startY = event.getY() - zoom.pivotY;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (zoom.zoomMode == DRAG) {
                    // Offset is the pivot plus the finger's travel since down.
                    zoom.offsetX = event.getX() - zoom.startX;
                    zoom.offsetY = event.getY() - zoom.startY;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                zoom.zoomMode = ZOOM;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                zoom.zoomMode = DRAG;
                // After a finger lifts, the drag restarts from the current offset so the content
                // does not jump.
                zoom.startX = event.getX() - zoom.offsetX;
                zoom.startY = event.getY() - zoom.offsetY;
                break;
            case MotionEvent.ACTION_UP:
                zoom.zoomMode = ZoomableFrameLayout.NONE;
                // Keeps the offset as the pivot for the next drag.
                zoom.pivotX = zoom.offsetX;
                zoom.pivotY = zoom.offsetY;
                break;
            default:
                break;
        }
        // zoomScale is read below, after the detector has seen this event.
        detector.onTouchEvent(event);
        zoom.isScaling = zoom.zoomMode == ZOOM;
        zoom.isPanning = zoom.zoomMode == DRAG && zoom.zoomScale > 1.0F;
        if ((zoom.isPanning || zoom.isScaling) && zoom.getParent() != null) {
            // Stops parents from taking over the gesture while panning or pinching.
            zoom.getParent().requestDisallowInterceptTouchEvent(true);
        }
        View child = zoom.getChildAt(0);
        if (child != null) {
            // The content may move only as far as its zoomed edges reach the layout's.
            float maxX = (child.getWidth() - child.getWidth() / zoom.zoomScale) / 2 * zoom.zoomScale;
            float maxY = (child.getHeight() - child.getHeight() / zoom.zoomScale) / 2 * zoom.zoomScale;
            zoom.offsetX = Math.min(Math.max(zoom.offsetX, -maxX), maxX);
            zoom.offsetY = Math.min(Math.max(zoom.offsetY, -maxY), maxY);
            child.setScaleX(zoom.zoomScale);
            child.setScaleY(zoom.zoomScale);
            child.setTranslationX(zoom.offsetX);
            child.setTranslationY(zoom.offsetY);
        }
        return true;
    }
}
