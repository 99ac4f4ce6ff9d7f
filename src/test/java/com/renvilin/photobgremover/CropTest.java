/*
 * Drives the crop screen in Robolectric on a 200x100 two-colour PNG. Most tests open the screen
 * with the picture's path and wait for the bitmap. They then tap ratio cells, the rotate buttons,
 * Done or close, and check the frame rectangle, the returned cropped file or the toast. Frame
 * positions are in image pixels, while dragCorner converts them to view pixels through the
 * fit-centre scale, so drag distances are written as image pixels times that scale.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvilin.photobgremover.CropPlugin.CropImageActivity;
import com.renvilin.photobgremover.CropPlugin.CropImageView;
import com.za.backgroundchanger.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import crop.CropMode;

/** The crop screen: load, ratio strip, rotate, done and close, and the frame's drag rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A 200x100 picture, red on the left half and blue on the right, written to a file. */
    private String picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 100, 100, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(100, 0, 200, 100, paint);
        // The cache file is overwritten on every call, so each test starts from the same picture.
        File file = new File(context.getCacheDir(), "input.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Starts the screen with the extras its own code reads and waits for Glide's load. */
    private CropImageActivity open(String path) throws Exception {
        Intent intent = new Intent(context, CropImageActivity.class);
        if (path != null) intent.putExtra("imgPath", path);
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        // Polls up to 250 times at 20 ms, about five seconds, running the main looper each time so
        // the image load can deliver; with no path it returns at once.
        for (int i = 0; i < 250 && path != null && activity.cropView.getImageBitmap() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the ratio cell that shows the label. */
    private static void tapRatio(Activity activity, String label) {
        ViewGroup strip = activity.findViewById(R.id.rv_crop_fragment);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View cell = strip.getChildAt(i);
            // Each cell's second child is taken as its label; a cell laid out differently would
            // throw a ClassCastException here.
            if (label.equals(((TextView) ((ViewGroup) cell).getChildAt(1)).getText().toString())) {
                cell.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no ratio " + label + " in " + Screens.texts(activity));
    }

    private static Bitmap result(Activity activity) throws Exception {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The crop comes back as a Uri under the extra "path", read here as a file path and
        // decoded.
        Uri uri = shadowOf(activity).getResultIntent().getParcelableExtra("path");
        byte[] png = Files.readAllBytes(new File(uri.getPath()).toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void picksARatioAndGivesBackTheCrop() throws Exception {
        CropImageActivity activity = open(picture());
        // Opening the screen stores the picture's full size in these preferences.
        assertEquals(200, context.getSharedPreferences("originalSize", 0).getInt("width", 0));
        assertEquals(100, context.getSharedPreferences("originalSize", 0).getInt("height", 0));
        assertTrue(Screens.texts(activity).containsAll(Arrays.asList("Original", "Free", "1:1", "4:3")));

        tapRatio(activity, "1:1");
        assertEquals(CropMode.SQUARE, activity.cropView.getCropMode());
        // Square on a 200x100 image: the side is limited to the height, 100, and the frame is
        // centred, so left = (200 - 100) / 2 = 50.
        assertEquals(new RectF(50, 0, 150, 100), activity.cropView.getCropRect());

        click(activity, R.id.buttonDone);
        Bitmap cropped = result(activity);
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        // Crop column 10 comes from image column 60, in the red half, and column 90 from image
        // column 140, in the blue half.
        assertEquals(Color.RED, cropped.getPixel(10, 50));
        assertEquals(Color.BLUE, cropped.getPixel(90, 50));
    }

    @Test
    public void rotatesLeftAndRightAndKeepsTheRatio() throws Exception {
        CropImageActivity activity = open(picture());
        // Turning right makes the image 100 wide and 200 high, and the red left half becomes the
        // top half.
        click(activity, R.id.buttonRotateRight);
        Bitmap right = activity.cropView.getImageBitmap();
        assertEquals(100, right.getWidth());
        assertEquals(Color.RED, right.getPixel(50, 10));
        assertEquals(Color.BLUE, right.getPixel(50, 190));

        tapRatio(activity, "4:3");
        // Two left turns after one right leave a net quarter turn left of the picture, so blue is
        // now on top.
        click(activity, R.id.buttonRotateLeft);
        click(activity, R.id.buttonRotateLeft);
        Bitmap left = activity.cropView.getImageBitmap();
        assertEquals(Color.BLUE, left.getPixel(50, 10));
        assertEquals(Color.RED, left.getPixel(50, 190));
        // The frame starts over in the chosen ratio on the turned image: 100 wide, 75 high.
        assertEquals(new RectF(0, 62.5f, 100, 137.5f), activity.cropView.getCropRect());

        // The top of 62.5 checked above is the centring (200 - 75) / 2, and Done returns exactly
        // those 100x75 pixels.
        click(activity, R.id.buttonDone);
        Bitmap cropped = result(activity);
        assertEquals(100, cropped.getWidth());
        assertEquals(75, cropped.getHeight());
    }

    @Test
    public void closeLeavesWithoutACropAndDoneNeedsAnImage() throws Exception {
        CropImageActivity activity = open(picture());
        click(activity, R.id.closeBtn);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());

        // With no path the wait loop is skipped and no bitmap is loaded, so Done must stay on the
        // screen and warn instead of returning.
        CropImageActivity empty = open(null);
        click(empty, R.id.buttonDone);
        assertFalse(empty.isFinishing());
        assertEquals("Failed! Please try again", ShadowToast.getTextOfLatestToast());
    }

    /** Drags the frame's right-bottom corner by (dx, dy) view pixels. */
    private static void dragCorner(CropImageView view, float dx, float dy) {
        Bitmap image = view.getImageBitmap();
        // The image is fitted whole and centred in the view, so the smaller ratio is the scale;
        // for a 1000x800 view and a 200x100 image it is 5, leaving 150 px above and below.
        float scale = Math.min((float) view.getWidth() / image.getWidth(), (float) view.getHeight() / image.getHeight());
        RectF frame = view.getCropRect();
        float x = (view.getWidth() - image.getWidth() * scale) / 2 + frame.right * scale;
        float y = (view.getHeight() - image.getHeight() * scale) / 2 + frame.bottom * scale;
        // All three events share one down time so the view sees them as one gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void freeFrameResizesFreelyAndFixedRatiosKeepTheirShape() throws Exception {
        CropImageActivity activity = open(picture());
        CropImageView view = activity.cropView;
        // Multiplying image pixels by this scale gives the view pixels dragCorner expects.
        float scale = Math.min((float) view.getWidth() / 200, (float) view.getHeight() / 100);

        tapRatio(activity, "Free");
        // The free frame starts as the whole 200x100 image, so pulling the corner 100 left and 20
        // up leaves 100x80.
        dragCorner(view, -100 * scale, -20 * scale);
        RectF free = view.getCropRect();
        assertEquals(100, free.width(), 1);
        assertEquals(80, free.height(), 1);

        tapRatio(activity, "Original");
        // A drag that alone would give 100x90 must still leave a 2:1 frame whose top-left stays at
        // 0,0.
        dragCorner(view, -100 * scale, -10 * scale);
        RectF original = view.getCropRect();
        assertEquals(2, original.width() / original.height(), 0.01);
        assertEquals(0, original.left, 0.01);
        assertEquals(0, original.top, 0.01);

        tapRatio(activity, "1:1");
        // The square starts 100x100 at x 50..150; pulling its corner 40 left leaves sides of 60.
        dragCorner(view, -40 * scale, 0);
        RectF square = view.getCropRect();
        assertEquals(square.width(), square.height(), 0.01);
        assertEquals(60, square.width(), 1);
    }
}
