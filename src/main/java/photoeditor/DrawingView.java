/*
 * Records finger strokes as Paths and redraws them all with one shared paint. Touches are handled
 * only while a DrawingState is set and allows drawing. setDrawingState must be called first, or
 * every touch is refused. A down starts a stroke and tells the helper's EditorListener the change
 * began. Up or cancel ends the stroke and reports the stop.
 */
package photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.common.CallbackHolder;
import app.editor.EditorListener;

/**
 * Brush layer of the canvas: while the session is in drawing mode, finger strokes are drawn on it
 * and their start and end are reported to the listener of the drawing helper.
 */
public class DrawingView extends View {
    /**
     * All strokes share this one paint, so they all have the same colour and width.
     */
    public final List<Path> paths = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public DrawingState drawingState;
    public CallbackHolder drawingHelper;
    public Path currentPath;

    public DrawingView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setDrawingState(DrawingState drawingState, CallbackHolder drawingHelper) {
        this.drawingState = drawingState;
        this.drawingHelper = drawingHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to the views below when drawing is off or not allowed.
        if (drawingState == null || !drawingState.drawingMode || !drawingState.touchEnabled) {
            return false;
        }
        // The listener is found again on each event and is null when the helper or its callback is
        // not an EditorListener.
        EditorListener listener = drawingHelper != null && drawingHelper.callback instanceof EditorListener
                ? (EditorListener) drawingHelper.callback : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(event.getX(), event.getY());
                // The path joins the list at the down event, so onDraw shows the stroke while it
                // is being drawn.
                paths.add(currentPath);
                if (listener != null) {
                    listener.onStartViewChange();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move without a preceding down, or after an up, has no path and is ignored.
                if (currentPath != null) {
                    currentPath.lineTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the path stops later moves from extending a finished stroke.
                currentPath = null;
                if (listener != null) {
                    listener.onStopViewChange();
                }
                break;
            default:
                break;
        }
        // A redraw is requested after every handled event, including down and up.
        invalidate();
        // Returning true on the down event is what makes the view receive the following move and
        // up events.
        return true;
    }
}
