/*
 * A FrameLayout that tracks a pinch-zoom level. Touches go to a ZoomTouchListener holding a
 * ScaleGestureDetector, and that detector reports back to this layout. onScale multiplies the
 * scale factor into zoomScale and keeps it between 1 and 4. The other public fields hold pan,
 * pivot and mode state for the touch code.
 */
package com.renvilin.photobgremover.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import gestures.ZoomTouchListener;

public class ZoomableFrameLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public static final int NONE = 0;
    public int zoomMode = 1;
    public float zoomScale = 1f;
    public float lastScaleFactor = 0;

    public float startX = 0f;
    public float startY = 0f;

    public float offsetX = 0f;
    public float offsetY = 0f;

    public float pivotX = 0f;
    public float pivotY = 0f;

    public boolean isPanning = false;

    public long lastTouchTime = System.currentTimeMillis();

    public boolean isScaling = false;

    public ZoomableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        // The detector is created with this layout as its listener, so the touch listener must
        // feed it events for onScale to run.
        this.setOnTouchListener(new ZoomTouchListener(this, 0, scaleGestureDetector));
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float mScaleFactor = scaleGestureDetector.getScaleFactor();
        String TAG = "ZoomableFrameLayout";
        Log.i(TAG, "onScale" + mScaleFactor);

        // A step is applied when no factor has been recorded yet or its sign matches the last one.
        // A mismatched sign discards this event and clears lastScaleFactor, so the next event is
        // applied.
        if (lastScaleFactor == 0 || (Math.signum(mScaleFactor) == Math.signum(lastScaleFactor))) {
            // For example, zoomScale 3.5 times a factor of 1.2 gives 4.2, which the clamp then
            // cuts to 4.
            zoomScale *= mScaleFactor;
            // Clamped to 1..4, so zooming out stops at the normal size.
            zoomScale = Math.max(1.0f, Math.min(zoomScale, 4f));
            lastScaleFactor = mScaleFactor;
        } else {
            lastScaleFactor = 0;
        }
        // Returning true tells the detector to measure the next factor from this event, so the
        // factors compound step by step.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Log.i("ZoomableFrameLayout", "onScaleBegin");
        // Returning true lets the detector keep delivering onScale for this gesture.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Log.i("ZoomableFrameLayout", "onScaleEnd");
    }
}
