package com.renvilin.photobgremover.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import app.listeners.GlobalLayoutHandler;

/**
 * A frame that shows its content only inside a shape: the opaque part of {@link #source}, stretched
 * to the frame. The shape is fitted once the frame has been laid out (GlobalLayoutHandler).
 */
public class CusShapeFrameLayout extends FrameLayout {

    /** The shape image; null shows the content unclipped. */
    public Bitmap source;

    private Bitmap shape;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CusShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps the children's pixels only where the shape is opaque, scaling their alpha
        // by the shape's alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 1, getViewTreeObserver()));
    }

    public static void log(String message) {
        Log.d("CusShapeFrameLayout", message);
    }

    /** The shape image scaled to the frame's laid-out size. */
    public Bitmap prepareShape(Bitmap shapeSource) {
        // Before layout the size is 0, and createScaledBitmap throws on a zero width. Null is
        // returned instead, so the content stays unclipped.
        if (shapeSource == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        return Bitmap.createScaledBitmap(shapeSource, getWidth(), getHeight(), true);
    }

    /**
     * A null bitmap removes the clipping.
     */
    public void applyShape(Bitmap prepared) {
        this.shape = prepared;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no shape (no source, or not laid out yet), the content is drawn unmasked.
        if (shape == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The children are drawn into an offscreen layer so that DST_IN masks only them, not what
        // is already on the canvas behind the frame.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(shape, 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }
}
