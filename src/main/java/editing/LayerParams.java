/*
 * One touch listener per layer view. A lazily built GestureDetector turns taps and long presses
 * into gestureControl calls, while the same events drive the transform directly: one finger
 * translates the view, two fingers scale and rotate it. Each step applies the change since the
 * previous event, stored in lastX, lastY, lastSpan and lastAngle, so the transform builds up
 * incrementally. listener hears when a gesture starts and when it ends.
 */
package editing;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.editor.EditorListener;
import app.editor.LayerStack;

/**
 * Touch handling of one layer: one finger drags it, two fingers scale it (when pinch scaling is
 * on) and rotate it; a tap and a long press go to the layer.
 */
public class LayerParams implements View.OnTouchListener {

    /**
     * Receives taps and long presses once assigned to gestureControl; while that is null they are
     * ignored.
     */
    public interface OnGestureControl {
        void onClick();

        void onLongClick();
    }

    public final View deleteView;
    public final boolean isPinchScalable;
    public final EditorListener listener;
    public final LayerStack stack;
    public OnGestureControl gestureControl;
    public GestureDetector gestureDetector;
    public float lastX, lastY, lastSpan, lastAngle;
    /**
     * Set when a second finger lifts; the next one-finger move only records its position.
     */
    public boolean restartDrag;

    public LayerParams(View deleteView, boolean isPinchScalable, EditorListener listener, LayerStack stack) {
        this.deleteView = deleteView;
        this.isPinchScalable = isPinchScalable;
        this.listener = listener;
        this.stack = stack;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Built on the first touch because it needs the view's context.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Accepting the down keeps the detector tracking, so it can report the tap or
                    // long press that follows.
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (gestureControl != null) {
                        gestureControl.onClick();
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (gestureControl != null) {
                        gestureControl.onLongClick();
                    }
                }
            });
        }
        // Every event goes to the detector and is also handled below, so a drag and a tap
        // detection run together.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates don't change as the view moves itself, so drag steps stay
                // steady.
                lastX = event.getRawX();
                lastY = event.getRawY();
                restartDrag = false;
                view.bringToFront();
                if (listener != null) {
                    listener.onStartViewChange();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the baseline; a third does not reset it.
                if (event.getPointerCount() == 2) {
                    lastSpan = span(event);
                    lastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    if (restartDrag) {
                        restartDrag = false;
                    } else {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else {
                    float span = span(event);
                    float angle = angle(event);
                    // The lastSpan > 0 check keeps the division from running on a zero span.
                    if (isPinchScalable && lastSpan > 0f) {
                        // The scale grows by the span ratio and is clamped to 0.2–10. For example,
                        // scale 1.0, span 300 and lastSpan 200 give 1.5; getScaleX feeds both
                        // axes, so the scale stays uniform.
                        float scale = Math.max(0.2f, Math.min(10f, view.getScaleX() * span / lastSpan));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    // Rotation follows the change in the angle between the two fingers since the
                    // last move.
                    view.setRotation(view.getRotation() + angle - lastAngle);
                    lastSpan = span;
                    lastAngle = angle;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays may not be the one the drag started with, so the next move
                // only takes its position.
                restartDrag = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopViewChange();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the whole gesture coming to this view.
        return true;
    }

    /**
     * Distance between pointers 0 and 1, in view coordinates.
     */
    public static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float angle(MotionEvent event) {
        // Angle, in degrees from -180 to 180, of the line from pointer 0 to pointer 1.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
