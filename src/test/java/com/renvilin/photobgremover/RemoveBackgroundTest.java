/*
 * Drives the background remover end to end under Robolectric with native graphics. picture()
 * writes a synthetic PNG, and either open() or the first test's own picking steps start
 * AutoRemBgActivity and store it and its MaskEditorView in the fields a and m. Every other helper
 * reads those two fields, so one of those steps must run first. Touches, clicks and slider moves
 * are sent as view events, and settle() lets posted and background work finish. The checks then
 * read the editor's mask bitmap and edited bitmap pixel by pixel, or count exact colours in them.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.SeekBar;
import app.editor.views.MaskEditorView;
import com.renvilin.photobgremover.Activities.*;
import com.za.backgroundchanger.photoeditor.R;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBackgroundTest {
    /**
     * The disc colours. NEAR_RED is 20 higher in red and 15 higher in green than RED, and the wand
     * test below expects a slider value of 15 to take RED alone and 30 to take both, while BLUE
     * stays apart from either.
     */
    static final int RED = Color.rgb(200, 30, 30), NEAR_RED = Color.rgb(220, 45, 30), BLUE = Color.rgb(30, 30, 200);
    final Screens screens = new Screens();
    /**
     * Both are replaced on every call to open(), so after the second open() in the first test they
     * point at the new screen.
     */
    AutoRemBgActivity a;
    MaskEditorView m;

    /** A green picture with a disc in the middle: red left half, near-red upper right, blue lower right. */
    static Uri picture(String name, int w, int h, int border, boolean plain) throws IOException {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(border);
        // Disc radius: for the 100 by 80 picture used by open(), 80 * 5 / 16 = 25, so the disc
        // holds the pixels strictly closer than 25 to centre (50, 40) and leaves at least 15
        // background pixels on every side.
        int r = Math.min(w, h) * 5 / 16;
        // Left of the vertical midline is RED; right of it, rows above the horizontal midline are
        // NEAR_RED and the rest BLUE; plain fills the whole disc with yellow.
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                if ((x - w / 2) * (x - w / 2) + (y - h / 2) * (y - h / 2) < r * r)
                    b.setPixel(x, y, plain ? Color.YELLOW : x < w / 2 ? RED : y < h / 2 ? NEAR_RED : BLUE);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // PNG is lossless, so every pixel reads back with the exact colours above, which kept()
        // and the pixel asserts compare with ==; a file of the same name is overwritten.
        try (OutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return Uri.fromFile(f);
    }

    static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms simulated time on the main looper, two seconds in all, with a
        // short real sleep between them so work on other threads can post its result before the
        // next round runs it.
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); }
    }

    /** Opens the remover as SelectImageActivity does. */
    void open() throws Exception {
        Uri uri = picture("in.png", 100, 80, Color.GREEN, false);
        // The same Uri goes in as intent data and as the string extra imagePath, and camera
        // permission is granted before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        a = (AutoRemBgActivity) screens.open(new Intent(RuntimeEnvironment.getApplication(), AutoRemBgActivity.class).setData(uri).putExtra("imagePath", uri.toString()));
        settle();
        m = a.maskEditorView;
    }

    /** What the editor shows in a frame. */
    Bitmap shown() {
        // Renders the editor at its current size into a fresh bitmap through draw(), so move and
        // zoom show up as shifted pixels.
        Bitmap out = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        m.draw(new Canvas(out));
        return out;
    }

    static void tap(View v, float x, float y, int... actions) {
        long t = SystemClock.uptimeMillis();
        // Every event shares one timestamp; with no actions given the default 0, 1 is ACTION_DOWN
        // then ACTION_UP, a plain tap, while callers pass 0 alone to press and 2, 1 to move and
        // lift.
        for (int action : actions.length > 0 ? actions : new int[] {0, 1}) v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** A tap on the editor at a pixel of the cut-out (dy: the finger's distance below it). */
    void tapImage(float bx, float by, float dy) {
        float[] p = {bx, by};
        // drawMatrix maps bitmap coordinates to view coordinates, so the tap lands on the given
        // cut-out pixel at any pan or zoom; dy is added after mapping and so is in view pixels.
        m.drawMatrix.mapPoints(p);
        tap(m, p[0], p[1] + dy);
    }

    void slide(int progress) throws InterruptedException {
        SeekBar s = a.magicSeekBar;
        // Taps the track where progress would fall: the left padding, then the fraction progress /
        // 100 of the width between paddings, e.g. progress 15 on a 300-pixel view with 10 pixels
        // of padding each side lands at 10 + 280 * 0.15 = 52.
        tap(s, s.getPaddingLeft() + (s.getWidth() - s.getPaddingLeft() - s.getPaddingRight()) * progress / 100f, s.getHeight() / 2f);
        // Fails at once if the tap rounds to another progress, rather than letting a wrong
        // threshold show up later as a wrong count.
        assertEquals(progress, s.getProgress());
        settle();
    }

    void click(int id) { a.findViewById(id).performClick(); }

    /** Pixels whose mask is clear; with r > 0, fails unless they are exactly those within r of (cx, cy). */
    int clear(float cx, float cy, float r) {
        int n = 0;
        for (int y = 0; y < m.maskBitmap.getHeight(); y++)
            for (int x = 0; x < m.maskBitmap.getWidth(); x++) {
                boolean c = Color.alpha(m.maskBitmap.getPixel(x, y)) == 0;
                // Each pixel is tested at its centre (x + .5, y + .5) against a closed circle,
                // with x,y as the failure message; callers pass centres offset by .25, so every
                // squared distance ends in .125 or .625 and no centre sits exactly on a circle of
                // whole-number radius.
                if (r > 0) assertEquals(x + "," + y, (x + .5f - cx) * (x + .5f - cx) + (y + .5f - cy) * (y + .5f - cy) <= r * r, c);
                if (c) n++;
            }
        return n;
    }

    /** How many opaque red, near-red and blue pixels the cut-out keeps. */
    List<Integer> kept() {
        // Only exact matches count, so a pixel made even partly transparent drops out of its
        // colour's count; the list holds red, near-red and blue in that order.
        Bitmap cut = m.getEditedBitmap();
        Integer[] n = {0, 0, 0};
        for (int y = 0; y < cut.getHeight(); y++)
            for (int x = 0; x < cut.getWidth(); x++) {
                int p = cut.getPixel(x, y);
                n[0] += p == RED ? 1 : 0; n[1] += p == NEAR_RED ? 1 : 0; n[2] += p == BLUE ? 1 : 0;
            }
        return List.of(n);
    }

    @Test
    public void removingABackgroundFromPickingToDone() throws Exception {
        // Starts at the picking screen: the gallery button starts an activity for result, the
        // answer carries the picture Uri in the extra path, and the remover is opened from the
        // intent the picking screen starts next.
        SelectImageActivity select = (SelectImageActivity) screens.open(new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        select.findViewById(R.id.btnGallery).performClick();
        settle();
        Uri uri = picture("in.png", 100, 80, Color.GREEN, false);
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("path", uri));
        a = (AutoRemBgActivity) screens.open(shadowOf(select).getNextStartedActivity());
        settle();
        m = a.maskEditorView;
        Bitmap cut = m.getEditedBitmap();
        // (1, 1) lies in the green border, which must be gone, while a quarter across the middle
        // row lies in the red half of the disc, which must stay.
        assertEquals(0, Color.alpha(cut.getPixel(1, 1)));
        assertEquals(RED, cut.getPixel(cut.getWidth() / 4, cut.getHeight() / 2));
        assertFalse(a.loadingDialog.isShowing());

        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        List<String> titles = new ArrayList<>();
        View hint;
        // Each tour hint sits on top as the decor's last child; its title is read, it is tapped
        // away, and the loop ends once the last child is something else.
        while ((hint = decor.getChildAt(decor.getChildCount() - 1)) instanceof kc.OverlayMessageView) {
            List<String> texts = Screens.texts(a);
            titles.add(texts.get(texts.size() - 2));
            tap(hint, 5, 5);
            shadowOf(Looper.getMainLooper()).idle(); // the next hint is laid out on the next frame
        }
        assertEquals(List.of("Magic Effect", "Erase", "Flip", "Move", "Replace", "Cut Bg"), titles);

        click(R.id.button2);
        tapImage(cut.getWidth() / 2f, cut.getHeight() / 2f, 0);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        click(R.id.btnDone);
        Intent next = null;
        // Polls up to 100 times, settling between tries, until a started intent appears.
        for (int i = 0; i < 100 && next == null; i++, settle()) next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved;
        // The next screen gets a file path in imagePath; the saved image must keep the cut-out's
        // width, the transparent border, the erased centre and the blue lower right.
        try (InputStream in = new FileInputStream(next.getStringExtra("imagePath"))) { saved = BitmapFactory.decodeStream(in); }
        assertEquals(cut.getWidth(), saved.getWidth());
        assertEquals(0, Color.alpha(saved.getPixel(1, 1)));
        assertEquals(0, Color.alpha(saved.getPixel(cut.getWidth() / 2, cut.getHeight() / 2)));
        assertEquals(BLUE, saved.getPixel(cut.getWidth() * 3 / 4, cut.getHeight() * 3 / 4));

        // Once shown, the tour never comes back.
        open();
        decor = (ViewGroup) a.getWindow().getDecorView();
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof kc.OverlayMessageView);
    }

    @Test
    public void brushesOfEachSizeAndTheWandChangeExactlyWhatTheyShouldStepByStep() throws Exception {
        open();
        // Size of the cut-out bitmap the editor works on, in its own pixels, which the taps and
        // clear() use.
        int w = m.bitmapWidth, h = m.bitmapHeight;
        int[] sizes = {R.id.brush_size_1_button, R.id.brush_size_2_button, R.id.brush_size_3_button, R.id.brush_size_4_button};
        click(R.id.button2);
        // Brush sizes one to four must clear a disc of radius 20, 30, 40 and 50 cut-out pixels (20
        // + 10 * i at scale 1), and the unerase brush at the same spot must leave nothing clear.
        for (int i = 0; i < 4; i++) {
            click(sizes[i]);
            click(R.id.erase_sub_button);
            tapImage(w / 2 + .25f, h / 2 + .25f, 0);
            assertTrue(clear(w / 2 + .25f, h / 2 + .25f, 20 + 10 * i) > 0);
            click(R.id.unerase_sub_button);
            tapImage(w / 2 + .25f, h / 2 + .25f, 0);
            assertEquals(0, clear(0, 0, 0));
        }
        // One undo goes back to before the last unerase, so exactly the size-four disc is clear
        // again; redo restores the full mask.
        click(R.id.btnUndo);
        clear(w / 2 + .25f, h / 2 + .25f, 50);
        click(R.id.btnRedo);
        assertEquals(0, clear(0, 0, 0));

        // The wand: the colour under the picker (set above the finger), within the slider's threshold.
        List<Integer> all = kept();
        int red = all.get(0), nearRed = all.get(1), blue = all.get(2);
        click(R.id.button1);
        settle();
        // The finger goes pickerOffset below the red point at (w / 4, h / 2).
        tapImage(w / 4f, h / 2f, MaskEditorView.pickerOffset);
        slide(15);
        assertEquals(List.of(0, nearRed, blue), kept());
        slide(30);
        assertEquals(List.of(0, 0, blue), kept());
        // Going down to 10 brings near-red back, so each slider value is applied afresh to the
        // picked colour rather than on top of the last one.
        slide(10);
        assertEquals(List.of(0, nearRed, blue), kept());
        click(R.id.magic_restore_button);
        tapImage(w / 4f, h / 2f, MaskEditorView.pickerOffset);
        slide(15);
        assertEquals(all, kept());
        // Each slider move and the restore are separate history steps: the first undo lands on the
        // slider-10 state, the second on the slider-30 state, and redo returns to slider 10.
        click(R.id.btnUndo);
        assertEquals(List.of(0, nearRed, blue), kept());
        click(R.id.btnUndo);
        assertEquals(List.of(0, 0, blue), kept());
        click(R.id.btnRedo);
        // A new step after an undo drops the undone ones, and is itself undone next.
        click(R.id.button2);
        // A tap in the blue quarter erases part of it, and this new step must empty the redo
        // stack.
        tapImage(w * 3 / 4f, h * 3 / 4f, 0);
        assertTrue(kept().get(2) < blue);
        assertFalse(a.redoButton.isEnabled());
        click(R.id.btnUndo);
        assertEquals(List.of(0, nearRed, blue), kept());
    }

    @Test
    public void flipMoveZoomReplaceAndRecut() throws Exception {
        open();
        Bitmap before = m.getEditedBitmap();
        int w = before.getWidth(), h = before.getHeight();
        // button3 mirrors the cut-out left to right, compared with flip() below.
        click(R.id.button3);
        assertTrue(m.getEditedBitmap().sameAs(flip(before)));
        click(R.id.btnUndo);
        assertTrue(m.getEditedBitmap().sameAs(before));
        click(R.id.btnRedo);
        assertTrue(m.getEditedBitmap().sameAs(flip(before)));

        // Move: what is shown follows the finger.
        click(R.id.button4);
        Bitmap was = shown();
        // Presses at (100, 100) and drags to (130, 110), a shift of 30 right and 10 down; every
        // seventh pixel of the old frame must reappear that far along in the new one.
        tap(m, 100, 100, 0);
        tap(m, 130, 110, 2, 1);
        Bitmap now = shown();
        for (int x = 0; x < was.getWidth() - 30; x += 7)
            for (int y = 0; y < was.getHeight() - 10; y += 7) assertEquals(was.getPixel(x, y), now.getPixel(x + 30, y + 10));

        // Zoom x2: the brush covers half as many image pixels across.
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pp[1].id = 1;
        // Pinch: the first finger goes down at x 110, the second at 210 (ACTION_POINTER_DOWN with
        // pointer index 1 in the index bits), then both move to 60 and 260; the gap grows from 100
        // to 200, which the editor must read as scale 2.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 50}, {MotionEvent.ACTION_MOVE, 100}}) {
            MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            pc[0].x = 160 - step[1]; pc[1].x = 160 + step[1]; pc[0].y = pc[1].y = 140;
            // An ACTION_DOWN carries only the first pointer; the other steps carry both.
            m.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], step[0] == 0 ? 1 : 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertEquals(2f, m.scale, 0);
        click(R.id.button2);
        click(R.id.brush_size_1_button);
        tapImage(w / 2 + .25f, h / 2 + .25f, 0);
        // Size one cleared radius 20 at scale 1, so at scale 2 it must clear exactly radius 10.
        clear(w / 2 + .25f, h / 2 + .25f, 10);

        // Replace, then re-cut what is left after erasing the right part: each starts a new history.
        Uri other = picture("other.png", 60, 120, Color.BLUE, true);
        click(R.id.button5);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.fabGalleryIp).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The pick must come with request code 999; the result carries the new Uri in path.
        assertEquals(999, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", other));
        settle();
        shown();
        assertEquals(Color.YELLOW, m.getEditedBitmap().getPixel(m.bitmapWidth / 2, m.bitmapHeight / 2));
        assertEquals(0, clear(0, 0, 0));
        // A replaced picture starts with a full mask and no undo step.
        assertFalse(a.undoButton.isEnabled());

        click(R.id.button2);
        click(R.id.brush_size_4_button);
        int size = m.bitmapHeight;
        // The largest brush, tapped every 20 rows along the right edge, erases that side;
        // re-cutting the rest must give a bitmap taller than before and less than two thirds as
        // wide as it is tall.
        for (int y = 0; y < size; y += 20) tapImage(m.bitmapWidth, y, 0);
        click(R.id.button6);
        settle();
        shown();
        assertTrue(m.bitmapHeight > size && m.bitmapWidth * 1.5 < m.bitmapHeight);
        assertEquals(0, clear(0, 0, 0));
        assertFalse(a.loadingDialog.isShowing() || a.undoButton.isEnabled());
    }

    /**
     * preScale(-1, 1) mirrors across the vertical axis; createBitmap places the mirrored result
     * back at the origin, so the copy has the same size as b.
     */
    static Bitmap flip(Bitmap b) {
        Matrix mirror = new Matrix();
        mirror.preScale(-1, 1);
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), mirror, false);
    }
}
