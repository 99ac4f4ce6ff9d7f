package app.editor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.renvilin.photobgremover.Activities.AutoRemBgActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The mask editor of the remove-background screen. It shows the cut-out (sourceBitmap) through a
 * mask of the same size (maskBitmap, drawn DST_IN), placed in the view by drawMatrix. The mode
 * picks what a touch does: 0 erases and 1 restores the pixels under a round brush, 2 and 3 place
 * the colour picker of the magic wand (SeekBarListener then removes or restores the pixels of
 * that colour), 4 moves and pinch-zooms the image. Each change of the mask is a step of the
 * history, which the screen walks back and forth with undo and redo.
 *
 * <p>The builder (q_2) sets the fields, then calls {@link #initialize()} and seeds the history
 * with {@link #addHistory(Bitmap)}. The paths, paints, canvas and history are static: there is
 * one editor at a time.
 */
public class MaskEditorView extends View {

    /** The mode the screen starts in: erase. */
    public static final int defaultMode = 0;

    /** Steps kept for undo; older ones are dropped, each holds a copy of the mask. */
    private static final int MAX_STEPS = 20;
    /**
     * Bounds of scale; paintSegment divides the brush radius by scale.
     */
    private static final float MIN_SCALE = 0.5F;
    private static final float MAX_SCALE = 10.0F;
    private static final int GESTURE_NONE = 0;
    private static final int GESTURE_DRAG = 1;
    private static final int GESTURE_ZOOM = 2;

    public static Path erasePath;
    public static Path restorePath;
    public static Paint erasePaint;
    public static Paint restorePaint;
    public static Canvas maskCanvas;
    /** How far above the finger the magic picker sits, so the finger does not hide it. */
    public static int pickerOffset;

    /** Steps up to and including the current one, oldest first. */
    public static ArrayList<Step> undoList;
    /** Undone steps, the most recently undone last. */
    public static ArrayList<Step> redoList;
    /** Every step's mask pixels in order (bitmapWidth * bitmapHeight each), built by syncHistory. */
    public static ArrayList<int[]> pixelHistory;
    /** Whether the step at the same position was a flip of the image. */
    public static ArrayList<Boolean> flipHistory;
    /** Position of the current step in pixelHistory; undo and redo move it. */
    public static int historyIndex;

    public AutoRemBgActivity activity;
    public String logTag = "MaskEditorView";
    public int mode;
    /** Brush size in screen pixels (the brush_size buttons set it through setEraseOffset). */
    public int strokeWidth;
    /**
     * Half of strokeWidth, in screen pixels.
     */
    public int brushRadius;
    /** Magic-wand colour tolerance; colorTolerance is the value the wand pass reads. */
    public int threshold;
    public int colorTolerance;
    /** Reach of the magic picker, half the shorter side of the image as the builder sets it. */
    public int radius;
    public int bitmapWidth;
    public int bitmapHeight;

    /** Image pixel the magic wand reads, in bitmap coordinates. */
    public PointF touchPoint;
    public PointF midPoint;
    public PointF lastPoint;
    /** Where the picker icon is, and where it was when last put down, in bitmap coordinates. */
    public PointF pickerPoint;
    public PointF lastPickerPoint;
    /**
     * The zoom the pinch has applied to drawMatrix. Zero or less counts as 1 for the brush.
     */
    public float scale;
    public float lastScale;
    public Matrix drawMatrix;
    public Matrix savedMatrix;
    public Paint maskPaint;
    public Paint bitmapPaint;

    public Bitmap sourceBitmap;
    public Bitmap maskBitmap;
    /** The bitmap undo and redo write into: the mask. */
    public Bitmap editBitmap;
    public Bitmap pickerIcon;
    public int[] sourcePixels;
    /** Scratch copy of the mask pixels that a brush stroke edits. */
    public int[] workPixels;
    /** The image's colours, opaque, in mask layout: what a restore brings back. */
    public int[] originalPixels;
    /** The mask as it was when the colour was picked; the wand pass measures against it. */
    public int[] initialMaskPixels;

    /**
     * The sourceBitmap whose pixels are loaded. checkSource compares against it to spot a bitmap
     * set from outside.
     */
    private Bitmap shownSource;
    private int gesture = GESTURE_NONE;
    private float startSpacing;
    /**
     * True from a brush ACTION_DOWN until its UP or CANCEL; moves without it are ignored.
     */
    private boolean stroking;
    /**
     * Main looper, so posted work runs on the main thread on a later turn.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MaskEditorView(Context context) {
        super(context);
    }

    /**
     * Finishes the set-up once the builder has given the image, the mask and the matrix. The image
     * was cropped to its content after the box it sits in was sized, so it is centred in that box,
     * and the mask, the pixel arrays and the history take the image's size.
     */
    public void initialize() {
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        // bitmapWidth and bitmapHeight still hold the box size here, and setUpMask then overwrites
        // them with the image's. For example, an 800x600 box and a 600x400 image give a shift of
        // 100, 100.
        drawMatrix.postTranslate((bitmapWidth - width) / 2.0F, (bitmapHeight - height) / 2.0F);
        setUpMask(width, height);
        // The wand starts from the builder's threshold.
        colorTolerance = threshold;
        brushRadius = strokeWidth / 2;
        // Keeps the picker on a pixel of the image, from 0 to width - 1 and height - 1.
        pickerPoint.set(clamp(pickerPoint.x, width), clamp(pickerPoint.y, height));
        touchPoint.set(pickerPoint);
        // These are rebuilt from the lists by the builder's addHistory.
        pixelHistory = null;
        flipHistory = null;
        historyIndex = 0;
    }

    /** Adds the bitmap's pixels as a new step after the current one; undone steps are dropped. */
    public static void addHistory(Bitmap bitmap) {
        addStep(bitmap, false);
    }

    /**
     * Brings the lists in line with historyIndex (which the screen's undo and redo move), then
     * rebuilds pixelHistory and flipHistory from them.
     */
    public static void syncHistory() {
        if (undoList == null || redoList == null) {
            return;
        }
        // The lists are realigned only while pixelHistory still matches them in length. After
        // addStep sets it to null, the lists are taken as they stand.
        if (pixelHistory != null && pixelHistory.size() == undoList.size() + redoList.size() && !pixelHistory.isEmpty()) {
            // historyIndex is clamped into the history: -1 becomes 0, and a value past the end
            // becomes the last step.
            int target = Math.max(0, Math.min(historyIndex, pixelHistory.size() - 1));
            // Going back, the steps after the target move to redoList, so the last one moved is
            // the first one redo restores.
            while (undoList.size() - 1 > target) {
                redoList.add(undoList.remove(undoList.size() - 1));
            }
            // Going forward, the most recently undone step returns first.
            while (undoList.size() - 1 < target && !redoList.isEmpty()) {
                undoList.add(redoList.remove(redoList.size() - 1));
            }
        }
        ArrayList<int[]> pixels = new ArrayList<>();
        ArrayList<Boolean> flips = new ArrayList<>();
        for (Step step : undoList) {
            pixels.add(step.pixels);
            flips.add(step.flip);
        }
        // redoList is read backwards, so the history runs oldest to newest. For example, undo
        // [A,B] and redo [D,C] give A,B,C,D with historyIndex 1.
        for (int i = redoList.size() - 1; i >= 0; i--) {
            pixels.add(redoList.get(i).pixels);
            flips.add(redoList.get(i).flip);
        }
        pixelHistory = pixels;
        flipHistory = flips;
        // The current step is the last one in undoList; with empty lists this is -1.
        historyIndex = undoList.size() - 1;
    }

    private static void addStep(Bitmap bitmap, boolean flip) {
        if (undoList == null) {
            undoList = new ArrayList<>();
        }
        if (redoList == null) {
            redoList = new ArrayList<>();
        }
        // Applies any undo or redo made through historyIndex first, so the new step lands after
        // the step shown.
        syncHistory();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The pixels are copied out now, so later drawing on the bitmap leaves the step unchanged.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // A pass that changed nothing (a threshold reset, say) is not a step.
        if (!flip && !undoList.isEmpty() && Arrays.equals(undoList.get(undoList.size() - 1).pixels, pixels)) {
            return;
        }
        undoList.add(new Step(pixels, flip));
        // A new step ends the redo line.
        redoList.clear();
        // The oldest steps are dropped first, so at most 20 are kept; the oldest kept step is as
        // far as undo reaches.
        while (undoList.size() > MAX_STEPS) {
            undoList.remove(0);
        }
        // The new step is the current one: rebuild without moving the lists back to the old index.
        pixelHistory = null;
        syncHistory();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Entering a wand mode takes the mask as it is now as the base the wand pass measures
        // against.
        if ((mode == 2 || mode == 3) && maskBitmap != null) {
            readMask(initialMaskPixels);
        }
        invalidate();
    }

    /**
     * Sets the wand's tolerance. The wand pass that follows it (SeekBarListener) runs in the same
     * turn of the main thread, so its result is recorded as a step on the next turn.
     */
    public void setMagicThreshold(int threshold) {
        this.threshold = threshold;
        this.colorTolerance = threshold;
        handler.post(this::recordStep);
    }

    /** Sets the brush size, in screen pixels. */
    public void setEraseOffset(int size) {
        strokeWidth = size;
        // Odd sizes round down: 25 gives a radius of 12.
        brushRadius = size / 2;
        // The paints may not exist yet; only their stroke width follows the size.
        if (erasePaint != null) {
            erasePaint.setStrokeWidth(size);
        }
        if (restorePaint != null) {
            restorePaint.setStrokeWidth(size);
        }
    }

    /** The cut-out: the image with the mask applied, at the image's size. */
    public Bitmap getEditedBitmap() {
        if (sourceBitmap == null || maskBitmap == null) {
            return null;
        }
        // Only the overlap is used if the two sizes differ.
        int width = Math.min(sourceBitmap.getWidth(), maskBitmap.getWidth());
        int height = Math.min(sourceBitmap.getHeight(), maskBitmap.getHeight());
        int[] source = new int[width * height];
        int[] mask = new int[width * height];
        sourceBitmap.getPixels(source, 0, width, 0, 0, width, height);
        maskBitmap.getPixels(mask, 0, width, 0, 0, width, height);
        for (int i = 0; i < source.length; i++) {
            // The alphas multiply, scaled back to 0..255. For example, 255 and 128 give 128, and
            // 200 and 128 give 100.
            int alpha = (source[i] >>> 24) * (mask[i] >>> 24) / 255;
            // A pixel with zero alpha becomes 0. Other pixels keep their RGB, since setPixels
            // takes unpremultiplied colour.
            source[i] = alpha == 0 ? 0 : (alpha << 24) | (source[i] & 0xFFFFFF);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(source, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * The flip tab mirrors the editor through its horizontal scale. The image and the mask are
     * mirrored instead of the view, so the flip is a step of the history and part of the cut-out;
     * the scale stays 1, so each tap flips again.
     */
    @Override
    public void setScaleX(float scaleX) {
        // Only exactly -1 with both bitmaps set flips; any other value scales the view as usual.
        if (scaleX == -1.0F && sourceBitmap != null && maskBitmap != null) {
            flip();
            return;
        }
        super.setScaleX(scaleX);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap == null || maskBitmap == null) {
            return;
        }
        // Picks up a sourceBitmap swapped from outside before drawing it.
        checkSource();
        canvas.save();
        canvas.concat(drawMatrix);
        // An offscreen layer the size of the image, so the DST_IN mask cuts only the image and not
        // what the view drew before it.
        int layer = canvas.saveLayer(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), null);
        canvas.drawBitmap(sourceBitmap, 0, 0, bitmapPaint);
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        canvas.restoreToCount(layer);
        canvas.restore();
        // The picker is drawn after the restore, in screen coordinates, so it keeps its size at
        // any zoom.
        if ((mode == 2 || mode == 3) && pickerIcon != null) {
            float[] point = {pickerPoint.x, pickerPoint.y};
            drawMatrix.mapPoints(point);
            canvas.drawBitmap(pickerIcon, point[0] - pickerIcon.getWidth() / 2.0F, point[1] - pickerIcon.getHeight() / 2.0F, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sourceBitmap == null || maskBitmap == null) {
            // Until set-up is done, touches are left to other views.
            return false;
        }
        checkSource();
        if (mode == 4) {
            moveOrZoom(event);
        } else if (mode == 2 || mode == 3) {
            placePicker(event);
        } else {
            // Modes 0 and 1, and any other value, draw with the brush.
            brush(event);
        }
        invalidate();
        return true;
    }

    private void brush(MotionEvent event) {
        // Mapped through the inverse of drawMatrix into image pixels.
        PointF point = toBitmap(event.getX(), event.getY());
        // The paths only trace the stroke; paintSegment writes the mask pixels.
        Path path = mode == 1 ? restorePath : erasePath;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke edits a copy of the current mask and writes back only the touched
                // rectangle on each move.
                readMask(workPixels);
                if (path != null) {
                    path.reset();
                    path.moveTo(point.x, point.y);
                }
                lastPoint.set(point);
                stroking = true;
                // A tap paints a single dot of the brush's size.
                paintSegment(point, point);
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroking) {
                    if (path != null) {
                        path.lineTo(point.x, point.y);
                    }
                    paintSegment(lastPoint, point);
                    lastPoint.set(point);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (stroking) {
                    stroking = false;
                    // One stroke, from down to up, is one step of the history.
                    recordStep();
                    // The stroked mask becomes the base for the wand.
                    readMask(initialMaskPixels);
                }
                break;
            // A second finger neither starts nor ends the stroke.
            default:
                break;
        }
    }

    /**
     * Clears (erase) or makes opaque (restore) every mask pixel whose centre lies within the
     * brush radius of the segment from a to b, and writes the touched rectangle back.
     */
    private void paintSegment(PointF a, PointF b) {
        int width = bitmapWidth;
        int height = bitmapHeight;
        // The radius in image pixels: 30 screen pixels at a zoom of 2 reach 15 image pixels.
        float r = brushRadius / (scale > 0 ? scale : 1.0F);
        // This is the box around the swept brush, clamped to the image. For example, a=(10,10),
        // b=(20,10) and r=5 cover x 5..25 and y 5..15.
        int left = Math.max(0, (int) Math.floor(Math.min(a.x, b.x) - r));
        int top = Math.max(0, (int) Math.floor(Math.min(a.y, b.y) - r));
        int right = Math.min(width - 1, (int) Math.ceil(Math.max(a.x, b.x) + r));
        int bottom = Math.min(height - 1, (int) Math.ceil(Math.max(a.y, b.y) + r));
        // The box is empty when the segment lies wholly off the image.
        if (left > right || top > bottom) {
            return;
        }
        // Restore makes the mask opaque and erase clears it; the DST_IN draw uses only the mask's
        // alpha.
        int value = mode == 1 ? Color.WHITE : Color.TRANSPARENT;
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float lengthSquared = dx * dx + dy * dy;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                float px = x + 0.5F;
                float py = y + 0.5F;
                // t is the pixel centre projected onto the segment and clamped to its ends, so the
                // brush leaves a band with round ends. A zero-length segment paints a dot at a.
                float t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((px - a.x) * dx + (py - a.y) * dy) / lengthSquared));
                float ex = px - (a.x + t * dx);
                float ey = py - (a.y + t * dy);
                if (ex * ex + ey * ey <= r * r) {
                    workPixels[y * width + x] = value;
                }
            }
        }
        // Offset top*width+left with stride width writes only the box, taken from the same
        // positions in workPixels.
        maskBitmap.setPixels(workPixels, top * width + left, width, left, top, right - left + 1, bottom - top + 1);
    }

    /** The picker follows the finger, pickerOffset above it; letting go picks the colour under it. */
    private void placePicker(MotionEvent event) {
        PointF point = toBitmap(event.getX(), event.getY() - pickerOffset);
        // Clamped so the picker never leaves the image.
        pickerPoint.set(clamp(point.x, bitmapWidth), clamp(point.y, bitmapHeight));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            // Truncated to the whole pixel the wand reads.
            touchPoint.set((int) pickerPoint.x, (int) pickerPoint.y);
            lastPickerPoint.set(pickerPoint);
            // The mask at release is the base the next wand pass measures against.
            readMask(initialMaskPixels);
        }
    }

    private void moveOrZoom(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each move replays the gesture from this saved matrix, so the changes do not add
                // up from one move to the next.
                savedMatrix.set(drawMatrix);
                lastPoint.set(event.getX(), event.getY());
                gesture = GESTURE_DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(event);
                // Fingers closer than 10 pixels start no zoom, which keeps the divisor below away
                // from zero.
                if (startSpacing > 10.0F) {
                    savedMatrix.set(drawMatrix);
                    midPoint.set((event.getX(0) + event.getX(1)) / 2.0F, (event.getY(0) + event.getY(1)) / 2.0F);
                    // The zoom is measured from the scale at the start of the pinch.
                    lastScale = scale;
                    gesture = GESTURE_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (gesture == GESTURE_DRAG) {
                    drawMatrix.set(savedMatrix);
                    drawMatrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                } else if (gesture == GESTURE_ZOOM && event.getPointerCount() > 1) {
                    float spacing = spacing(event);
                    if (spacing > 10.0F) {
                        // Clamped to 0.5..10. For example, from a scale of 2, spreading the
                        // fingers from 100 to 300 pixels asks for 6.
                        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, lastScale * spacing / startSpacing));
                        // The factor is relative to savedMatrix, which was taken at lastScale, so
                        // 2 to 6 applies a factor of 3.
                        float factor = newScale / lastScale;
                        drawMatrix.set(savedMatrix);
                        drawMatrix.postScale(factor, factor, midPoint.x, midPoint.y);
                        scale = newScale;
                    }
                }
                break;
            default:
                // A finger lifted ends the gesture, so the one left does not make the image jump.
                gesture = GESTURE_NONE;
                break;
        }
    }

    private void flip() {
        // Loads any swapped source first, so the mirror starts from the image on screen.
        checkSource();
        int width = bitmapWidth;
        int height = bitmapHeight;
        int[] pixels = new int[width * height];
        sourceBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        mirror(pixels, width, height);
        Bitmap flipped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        flipped.setPixels(pixels, 0, width, 0, 0, width, height);
        readMask(workPixels);
        mirror(workPixels, width, height);
        maskBitmap.setPixels(workPixels, 0, width, 0, 0, width, height);
        sourceBitmap = flipped;
        // Marked as shown, so checkSource does not take the new bitmap for one set from outside.
        shownSource = flipped;
        readSourcePixels();
        // The picker stays on the same content: x becomes width - 1 - x, so 10 in a 100-wide image
        // becomes 89.
        pickerPoint.x = width - 1 - pickerPoint.x;
        touchPoint.x = width - 1 - (int) touchPoint.x;
        addStep(maskBitmap, true);
        readMask(initialMaskPixels);
        updateButtons();
        invalidate();
    }

    /** Records the mask as a step if it changed, and refreshes the undo and redo buttons. */
    private void recordStep() {
        // A posted call may arrive before the mask exists.
        if (maskBitmap == null) {
            return;
        }
        addStep(maskBitmap, false);
        updateButtons();
    }

    private void updateButtons() {
        if (activity != null) {
            activity.updateUndoButton();
            activity.updateRedoButton();
        }
    }

    /**
     * A new sourceBitmap set from outside: the screen's undo and redo mirror it back and forth
     * (same size, the mask stays), while a re-cut gives a new cut-out (activity.editedBitmap),
     * which starts over with a full mask and a new history.
     */
    private void checkSource() {
        if (sourceBitmap == null || sourceBitmap == shownSource) {
            return;
        }
        // A re-cut is recognised by identity with the screen's editedBitmap, even when the size is
        // the same.
        boolean recut = activity != null && sourceBitmap == activity.editedBitmap;
        // A change of size cannot be a mirror, so it starts over too.
        if (recut || sourceBitmap.getWidth() != bitmapWidth || sourceBitmap.getHeight() != bitmapHeight) {
            startOver();
        } else {
            shownSource = sourceBitmap;
            readSourcePixels();
        }
    }

    private void startOver() {
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        // Before the first layout the view has no size, so the image's own size is used, which
        // gives no shift.
        int viewWidth = getWidth() > 0 ? getWidth() : width;
        int viewHeight = getHeight() > 0 ? getHeight() : height;
        drawMatrix.reset();
        drawMatrix.postTranslate((viewWidth - width) / 2.0F, (viewHeight - height) / 2.0F);
        // The zoom goes back to 1 along with the matrix.
        scale = 1.0F;
        lastScale = 1.0F;
        setUpMask(width, height);
        pickerPoint.set(width / 2.0F, height / 2.0F);
        touchPoint.set(pickerPoint);
        // Fresh lists, so the full mask is the history's only step.
        undoList = new ArrayList<>();
        redoList = new ArrayList<>();
        pixelHistory = null;
        flipHistory = null;
        historyIndex = 0;
        addHistory(maskBitmap);
        updateButtons();
    }

    /** A fully opaque mask of the given size, with the pixel arrays to match. */
    private void setUpMask(int width, int height) {
        // The mask is reused when its size matches; maskCanvas is rebuilt only along with a new
        // mask.
        if (maskBitmap == null || maskBitmap.getWidth() != width || maskBitmap.getHeight() != height) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }
        // Opaque white everywhere, so the whole image shows.
        maskBitmap.eraseColor(Color.WHITE);
        editBitmap = maskBitmap;
        bitmapWidth = width;
        bitmapHeight = height;
        int count = width * height;
        // These scratch arrays grow but never shrink, so they may be longer than the image; every
        // read uses width * height entries.
        if (sourcePixels == null || sourcePixels.length < count) {
            sourcePixels = new int[count];
        }
        if (workPixels == null || workPixels.length < count) {
            workPixels = new int[count];
        }
        originalPixels = new int[count];
        initialMaskPixels = new int[count];
        // Marked as shown before its pixels are read, so checkSource does not start over on it.
        shownSource = sourceBitmap;
        readSourcePixels();
        readMask(initialMaskPixels);
    }

    private void readSourcePixels() {
        int width = bitmapWidth;
        int height = bitmapHeight;
        sourceBitmap.getPixels(sourcePixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < width * height; i++) {
            // Alpha is forced to 255 and the colour is kept: 0x00112233 becomes 0xFF112233.
            originalPixels[i] = sourcePixels[i] | 0xFF000000;
        }
    }

    private void readMask(int[] into) {
        // into must hold at least bitmapWidth * bitmapHeight entries.
        maskBitmap.getPixels(into, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
    }

    private PointF toBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // The inverse is made afresh each call, so it always follows the current drawMatrix.
        drawMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    private static float clamp(float value, int size) {
        // Into 0..size - 1: -3 becomes 0, and 120 on a 100-pixel side becomes 99.
        return Math.max(0, Math.min(size - 1, value));
    }

    private static float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            // With one finger this is 0, which the callers treat as too small to zoom.
            return 0;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private static void mirror(int[] pixels, int width, int height) {
        for (int y = 0; y < height; y++) {
            int row = y * width;
            // Swaps up to the middle; with an odd width the centre column stays where it is.
            for (int x = 0; x < width / 2; x++) {
                int swap = pixels[row + x];
                pixels[row + x] = pixels[row + width - 1 - x];
                pixels[row + width - 1 - x] = swap;
            }
        }
    }

    /** One step of the history: the mask after it, and whether it flipped the image. */
    public static final class Step {
        /**
         * Each step owns the array addStep made for it.
         */
        public final int[] pixels;
        public final boolean flip;

        Step(int[] pixels, boolean flip) {
            this.pixels = pixels;
            this.flip = flip;
        }
    }
}
