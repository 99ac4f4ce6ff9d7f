/*
 * Shows the bitmap scaled to fit and centred, dims everything outside a crop frame, and lets
 * touches move or resize that frame. The frame is kept in image pixels. updateMatrix rebuilds the
 * image-to-view matrix from the current view and bitmap sizes before every draw and touch, and
 * touches are mapped back through its inverse so every frame edit happens in image pixels.
 * resetFrame rebuilds the frame whenever the bitmap, the crop mode or the rotation changes.
 * getCroppedBitmap cuts the frame's pixels out of the current bitmap, and dragCorner, lastX and
 * lastY carry a drag from one touch event to the next.
 */
package com.renvilin.photobgremover.CropPlugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import crop.CropMode;

/**
 * The crop screen's view: shows the image fitted to the view with a crop frame over it. The frame
 * follows the crop mode (the image's own ratio, free, or a fixed ratio); dragging inside it moves
 * it and dragging a corner resizes it. The image can be turned in quarter turns, and the part
 * inside the frame is the cropped bitmap.
 */
public class CropImageView extends View {

    /**
     * Smallest width or height, in image pixels, that a corner drag leaves the frame.
     */
    private static final float MIN_FRAME = 32.0F;

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FIT_IMAGE;
    private boolean animationEnabled;
    /** The frame, in image pixels. */
    private final RectF frame = new RectF();
    /**
     * Image pixels to view pixels; valid only right after updateMatrix, which onDraw and
     * onTouchEvent both call first.
     */
    private final Matrix imageMatrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Last touch point in image pixels; a move drag steps the frame by the distance from it.
     */
    private float lastX;
    private float lastY;
    /** -1 moves the frame; 0..3 resizes from the corner left-top, right-top, right-bottom, left-bottom. */
    private int dragCorner = -2;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // 2 dp, turned into pixels with the screen density.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(0x88000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetFrame();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        resetFrame();
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    /** Turns the image by a multiple of 90 degrees (negative turns left); the frame starts over. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        // A quarter turn swaps width and height, so 400×300 becomes 300×400; the old frame no
        // longer fits, which is why resetFrame follows.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        if (animationEnabled) {
            // The view starts turned back by the same angle and animates to 0 over 200 ms, so the
            // new bitmap appears to turn into place.
            setRotation(-degrees);
            animate().rotation(0).setDuration(200).start();
        }
        resetFrame();
    }

    /** The part of the image inside the frame, or null without an image. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        // The frame is rounded to whole pixels and clipped to the bitmap. For example, left 10.4
        // and width 99.7 on a 100-px-wide bitmap give left 10 and width min(90, 100) = 90;
        // Math.max(1, …) keeps createBitmap from getting a zero size.
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(frame.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frame.height()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    /** The frame in image pixels. */
    public RectF getCropRect() {
        // A copy, so callers cannot change the live frame.
        return new RectF(frame);
    }

    /** The largest frame of the mode's ratio, centred in the image (the whole image when free). */
    private void resetFrame() {
        if (bitmap == null) {
            frame.setEmpty();
            invalidate();
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float ratio = ratio();
        if (ratio > 0) {
            // Takes the widest frame the height allows. For example, 16:9 on 400×300 gives
            // min(400, 533.3) = 400 by 225, set at (0, 37.5, 400, 262.5); 1:1 gives 300×300 at
            // (50, 0, 350, 300).
            float frameWidth = Math.min(width, height * ratio);
            float frameHeight = frameWidth / ratio;
            frame.set((width - frameWidth) / 2, (height - frameHeight) / 2, (width + frameWidth) / 2, (height + frameHeight) / 2);
        } else {
            frame.set(0, 0, width, height);
        }
        invalidate();
    }

    /** The frame's width:height, or 0 when free; FIT_IMAGE keeps the image's own ratio. */
    private float ratio() {
        if (cropMode == CropMode.FIT_IMAGE) {
            // With the image's own ratio, resetFrame covers the whole image: for 400×300 that is
            // min(400, 300 × 1.333) = 400 by 300.
            return (float) bitmap.getWidth() / bitmap.getHeight();
        }
        // FREE has 0:0 and yields 0, which turns off ratio locking in both resetFrame and
        // resizeTo.
        return cropMode.ratioX > 0 && cropMode.ratioY > 0 ? (float) cropMode.ratioX / cropMode.ratioY : 0;
    }

    private void updateMatrix() {
        imageMatrix.reset();
        // Before layout, or without a bitmap, the matrix stays identity.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller axis scale fits the whole image. For example, a 1080×1920 view and a
        // 2000×1000 bitmap give min(0.54, 1.92) = 0.54, so the image is 1080×540, moved down by
        // (1920 − 540) / 2 = 690.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF shown = new RectF();
        imageMatrix.mapRect(image);
        imageMatrix.mapRect(shown, frame);
        // The top and bottom bands span the full image width, while the left and right bands span
        // only between the frame's top and bottom, so no area is dimmed twice.
        canvas.drawRect(image.left, image.top, image.right, shown.top, dimPaint);
        canvas.drawRect(image.left, shown.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, shown.top, shown.left, shown.bottom, dimPaint);
        canvas.drawRect(shown.right, shown.top, image.right, shown.bottom, dimPaint);
        canvas.drawRect(shown, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Returning false without a bitmap leaves the gesture to other views.
            return false;
        }
        updateMatrix();
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        // The 24 dp grab distance is converted into image pixels by dividing by the scale from
        // mapRadius(1). For example, density 3 and scale 0.5 give 72 / 0.5 = 144 px; the 0.01
        // floor keeps the divisor above zero.
        float touchSlop = 24 * getResources().getDisplayMetrics().density / Math.max(0.01F, imageMatrix.mapRadius(1));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested first, so a touch just outside the frame near a corner still
                // resizes. A touch outside the frame and away from the corners leaves -2, and the
                // moves that follow do nothing.
                dragCorner = cornerAt(point[0], point[1], touchSlop);
                if (dragCorner == -2 && frame.contains(point[0], point[1])) {
                    dragCorner = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner == -1) {
                    // The step is clamped so the frame stays inside the image. For example, left
                    // at 10 and a finger step of -30 give dx = max(-10, -30) = -10.
                    float dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, point[0] - lastX));
                    float dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, point[1] - lastY));
                    frame.offset(dx, dy);
                } else if (dragCorner >= 0) {
                    resizeTo(point[0], point[1]);
                }
                invalidate();
                break;
            default:
                // Up, cancel and second-finger events all end the drag.
                dragCorner = -2;
                break;
        }
        // Stored after every event, including down, so the first move steps from the down point.
        lastX = point[0];
        lastY = point[1];
        return true;
    }

    private int cornerAt(float x, float y, float slop) {
        // The order must match dragCorner's numbering.
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= slop && Math.abs(y - corners[i][1]) <= slop) {
                return i;
            }
        }
        return -2;
    }

    /** Moves the dragged corner to (x, y), the opposite corner staying put and the ratio kept. */
    private void resizeTo(float x, float y) {
        // The anchor is the corner opposite the one dragged. The limit is the room from the anchor
        // to the image edge in the drag's direction; for corner 2 (right-bottom) limitX is the
        // bitmap width minus frame.left.
        float anchorX = dragCorner == 0 || dragCorner == 3 ? frame.right : frame.left;
        float anchorY = dragCorner == 0 || dragCorner == 1 ? frame.bottom : frame.top;
        float limitX = dragCorner == 0 || dragCorner == 3 ? anchorX : bitmap.getWidth() - anchorX;
        float limitY = dragCorner == 0 || dragCorner == 1 ? anchorY : bitmap.getHeight() - anchorY;
        // abs lets a finger crossing past the anchor still set a size. The size is clamped to the
        // room left, then raised to MIN_FRAME.
        float width = Math.max(MIN_FRAME, Math.min(limitX, Math.abs(x - anchorX)));
        float height = Math.max(MIN_FRAME, Math.min(limitY, Math.abs(y - anchorY)));
        float ratio = ratio();
        if (ratio > 0) {
            // The ratio is kept by shrinking the longer side: at 1:1, width 200 and height 150
            // become 150 by 150.
            width = Math.min(width, height * ratio);
            height = width / ratio;
        }
        float left = dragCorner == 0 || dragCorner == 3 ? anchorX - width : anchorX;
        float top = dragCorner == 0 || dragCorner == 1 ? anchorY - height : anchorY;
        frame.set(left, top, left + width, top + height);
    }
}
