/*
 * Runs the photo editor on bundled background assets and checks the shown bitmap, the layer stack
 * and the saved file. The steps cover picking a picture, each tool panel (backgrounds, filters,
 * adjust, text, stickers, overlays), undo and redo, the text-style dialogs, saving as JPEG or PNG,
 * and the exit dialog. Every test first sets the ed field through open() or Screens. Most steps go
 * through panel(), the fragment currently in the editor's frame, and tap(), which lays a list out
 * so its rows exist before clicking one. The idle helper mixes simulated looper time with real
 * sleeps because image loading and filters also run off the main thread.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.renvilin.photobgremover.Activities.EditImageActivity;
import com.renvilin.photobgremover.Activities.SavedPreviewActivity;
import com.renvilin.photobgremover.Activities.SelectImg4EditActivity;
import com.renvilin.photobgremover.Activities.TextInputActivity;
import com.renvilin.photobgremover.Editor.MagicZTextView;
import com.za.backgroundchanger.photoeditor.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoTest {
    /**
     * The editor under test; shown, panel, save and tool all read it, so it must be set before
     * they run.
     */
    private EditImageActivity ed;

    /** Lets the main looper, Glide and the app's executors finish their work. */
    private static void idle() throws InterruptedException {
        // Four rounds of a simulated second on the main looper plus 150 ms of real time, so work
        // on other threads can finish and post back.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(150);
        }
    }

    private Bitmap shown() {
        // Reads the bitmap behind the editor's main image; callers compare its pixel (10, 10)
        // before and after a tool.
        return ((BitmapDrawable) ed.rootView.getSource().getDrawable()).getBitmap();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Forces a measure and layout at 1080x400 so rows within that height are bound; a row
        // beyond it would give no view holder and tap would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        return list;
    }

    /** Taps item pos of a list in the open panel (or dialog root), on the view that listens. */
    private static void tap(View root, int listId, int pos) throws InterruptedException {
        View item = laidOut(root.findViewById(listId)).findViewHolderForAdapterPosition(pos).itemView;
        listening(item).performClick();
        idle();
    }

    private static View listening(View v) {
        // Returns v when it has a click listener or is not a ViewGroup; otherwise returns the
        // first child whose subtree yields a listening view, falling back to v.
        if (v.hasOnClickListeners() || !(v instanceof android.view.ViewGroup)) return v;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View c = listening(((android.view.ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    /** The saved picture fills the file (square, no margins); the watermark (#66000000) is in its corner. */
    private static int savedCorner(File file) throws Exception {
        byte[] b = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(b, 0, b.length);
        assertEquals(saved.getWidth(), saved.getHeight());
        int corner = saved.getPixel(2, 2), mark = saved.getPixel(saved.getWidth() - 3, saved.getHeight() - 3);
        // The mark is a 40% black overlay (0x66 is 102 of 255), so its green is about 0.6 of the
        // unmarked corner's, within 4.
        assertEquals(Color.green(corner) * 0.6, Color.green(mark), 4);
        return corner;
    }

    private View panel() {
        // The tool panel is whatever fragment sits in frameLayout at the time of the call.
        return ed.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    private void open(String path) throws InterruptedException {
        ed = (EditImageActivity) new Screens().open(new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra("imagePath", path).putExtra("isFromEditImg", true));
        idle();
    }

    private File save(boolean jpg) throws InterruptedException {
        ed.saveBtn.performClick();
        // For JPEG, the second radio button and btn3_hd are pressed before saving.
        Dialog d = ShadowDialog.getLatestDialog();
        if (jpg) {
            d.findViewById(R.id.radio_btn2).performClick();
            d.findViewById(R.id.btn3_hd).performClick();
        }
        d.findViewById(R.id.save_btn).performClick();
        idle();
        // Saving must open the preview with the saved file's path, which is returned.
        Intent preview = shadowOf(ed).getNextStartedActivity();
        assertEquals(SavedPreviewActivity.class.getName(), preview.getComponent().getClassName());
        return new File(preview.getStringExtra("imagePath"));
    }

    @Test
    public void pickEditWithEachPanelAndSaveOpensThePreview() throws Exception {
        Screens screens = new Screens();
        SelectImg4EditActivity select = (SelectImg4EditActivity) screens.open(
                new Intent(RuntimeEnvironment.getApplication(), SelectImg4EditActivity.class).putExtra("intentFor", 2));
        // Row 1 of the picker must hand the editor the asset path of bg_02.png.
        tap(select.getWindow().getDecorView(), R.id.recyclerView, 1);
        Intent edit = shadowOf(select).getNextStartedActivity();
        assertEquals("file:///android_asset/backgrounds/bg_02.png", edit.getStringExtra("imagePath"));
        ed = (EditImageActivity) screens.open(edit);
        idle();
        int picked = shown().getPixel(10, 10);

        ed.button1.performClick();                              // Backgrounds: a tap sets the picture
        idle();
        // Row 1 of Backgrounds must change the pixel at (10, 10).
        tap(panel(), R.id.rv_navbar, 1);
        int bg = shown().getPixel(10, 10);
        assertNotEquals(picked, bg);

        ed.button2.performClick();                              // Filters: item 1 is Grayscale
        idle();
        assertTrue(Screens.texts(ed).contains("Grayscale"));    // its name shows whole
        tap(panel(), R.id.rv_navbar, 1);
        int grey = shown().getPixel(10, 10);                    // each channel: the luminance before
        // Grayscale is checked against the 0.299/0.587/0.114 luminance of the background pixel,
        // within 2 per channel; a pixel of (200, 100, 50) would have to read about 124 in each.
        int lum = Math.round(0.299f * Color.red(bg) + 0.587f * Color.green(bg) + 0.114f * Color.blue(bg));
        for (int c : new int[] {Color.red(grey), Color.green(grey), Color.blue(grey)}) assertEquals(lum, c, 2);

        ed.button3.performClick();                              // Adjust: brightness filters the view
        idle();
        // Adjust's first button picks the slider's setting; progress 150 must leave a colour
        // filter on the image view.
        panel().findViewById(R.id.button1).performClick();
        ((SeekBar) panel().findViewById(R.id.seekBar)).setProgress(150);
        assertNotNull(ed.rootView.getSource().getColorFilter());

        ed.button4.performClick();                              // Text, stickers: one layer each
        idle();
        ed.button5.performClick();
        idle();
        tap(panel(), R.id.rv_navbar, 0);
        // Text and sticker each added one layer: undo removes the last, and redo puts it back.
        assertEquals(2, ed.editorSession.layerStack.addedViews.size());
        ed.btnUndo.performClick();
        assertEquals(1, ed.editorSession.layerStack.addedViews.size());
        ed.btnRedo.performClick();
        assertEquals(2, ed.editorSession.layerStack.addedViews.size());

        File file = save(true);
        String folder = RuntimeEnvironment.getApplication().getString(R.string.app_folder_name);
        assertEquals(folder, file.getParentFile().getName());
        assertEquals("Pictures", file.getParentFile().getParentFile().getName());
        assertTrue(file.getName(), file.getName().matches("pbr_\\d{8}_\\d{6}\\.jpg"));
        byte[] head = Files.readAllBytes(file.toPath());
        assertEquals((byte) 0xFF, head[0]);                     // JPEG, as chosen
        assertEquals((byte) 0xD8, head[1]);
        int corner = savedCorner(file);                         // the grey picture, brightened
        // Brightening the grey picture keeps red at least at the luminance and within 3 of blue,
        // so the picture stays grey.
        assertTrue(Color.red(corner) >= lum && Math.abs(Color.red(corner) - Color.blue(corner)) <= 3);
        // The watermark view is gone after saving although the saved file carries the mark.
        assertEquals(View.GONE, ed.rel_water_mark.getVisibility());

        SavedPreviewActivity preview = (SavedPreviewActivity) screens.open(new Intent(ed, SavedPreviewActivity.class)
                .putExtra("imagePath", file.getPath()));
        // The preview screen keeps the path it was opened with.
        assertEquals(file.getPath(), preview.imagePath);
    }

    @Test
    public void firstItemsRestorePngIsTheDefaultAndExitAsksFirst() throws Exception {
        open("file:///android_asset/backgrounds/bg_03.png");
        ed.button2.performClick();                              // Filters: the second tab refills the strip
        idle();
        TabLayout tabs = panel().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // Filters has four tabs, and tab 1 is Mono with five items; they are checked as one string
        // so a failure shows all three.
        assertEquals("4 Mono 5", tabs.getTabCount() + " " + tabs.getTabAt(1).getText() + " "
                + ((RecyclerView) panel().findViewById(R.id.rv_navbar)).getAdapter().getItemCount());
        int colour = shown().getPixel(10, 10);
        tap(panel(), R.id.rv_navbar, 1);                        // its Grayscale applies
        int grey = shown().getPixel(10, 10);
        // Grayscale from the Mono tab must change the pixel and leave it with equal R, G and B.
        assertTrue(grey != colour && Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        tabs.getTabAt(2).select();                              // Light: Fill Light's blue, from R, G and B
        tap(panel(), R.id.rv_navbar, 4);
        // Row 4 of the Light tab mixes all three channels into blue: for (100, 100, 100) that is
        // 38.3 - 10.7 + 106.4 + 11.9 = 145.9, capped at 255.
        assertEquals(Math.min(255, 0.383f * Color.red(colour) - 0.107f * Color.green(colour) + 1.064f * Color.blue(colour) + 11.91f),
                Color.blue(shown().getPixel(10, 10)), 2);
        var run = ((app.editor.fragments.FiltersFragment) ed.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).loader;
        // Destroying the filter's output allocation again must throw, showing the run already
        // released it.
        assertThrows(android.renderscript.RSInvalidStateException.class,              // released after the run
                () -> ((android.renderscript.Allocation) run.outputAllocation).destroy());
        Bitmap original = shown();
        ed.button6.performClick();                              // Overlays: item 1 blends, item 0 restores
        idle();
        tap(panel(), R.id.rv_navbar, 1);
        // Overlay row 1 yields a new bitmap, and row 0 must bring back the very same object shown
        // before.
        assertNotSame(original, shown());
        tap(panel(), R.id.rv_navbar, 0);
        assertSame(original, shown());

        File png = save(false);
        assertTrue(png.getName().endsWith(".png"));
        // PNG is lossless, so the saved corner equals the shown picture's pixel exactly.
        assertEquals(original.getPixel(2, 2), savedCorner(png));

        ed.button1.performClick();                              // Backgrounds: item 0 clears
        idle();
        tap(panel(), R.id.rv_navbar, 0);
        assertNull(ed.rootView.getSource().getDrawable());

        ed.onBackPressed();
        // Back asks first: cancel keeps the editor open and OK finishes it.
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cancel_btn).performClick();
        assertFalse(ed.isFinishing());
        ed.onBackPressed();
        exit.findViewById(R.id.okBtn).performClick();
        assertTrue(ed.isFinishing());
    }

    @Test
    public void textIsRetypedAndStyledThroughItsDialogs() throws Exception {
        open("file:///android_asset/backgrounds/bg_02.png");
        ed.button4.performClick();
        idle();
        assertTrue(Screens.texts(ed).contains("Font"));         // the tools' names show whole
        RecyclerView tools = panel().findViewById(R.id.recyclerView);
        assertEquals("Disable", ((photo.filters.TextToolViewHolder) laidOut(tools).findViewHolderForAdapterPosition(6)).title.getText().toString());
        View layer = ed.editorSession.getSelectedView();
        MagicZTextView text = ed.editorSession.getTextView(layer);

        ((photoeditor.TextLayer) layer.getTag()).onLongClick();  // long press: retype it
        // Long-pressing the text layer asks TextInputActivity for a result; the test runs that
        // screen itself and hands its result back to the editor.
        Intent ask = shadowOf(ed).getNextStartedActivityForResult().intent;
        TextInputActivity input = Robolectric.buildActivity(TextInputActivity.class, ask).setup().get();
        assertEquals("", input.messageEditText.getText().toString());   // the placeholder is no text
        input.messageEditText.setText("Hello");
        input.findViewById(R.id.doneBtn).performClick();
        shadowOf(ed).receiveResult(ask, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("Hello", text.getText().toString());

        var face = text.getTypeface();
        Dialog d = tool(0);                                      // font
        tap(d.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertNotSame(face, text.getTypeface());
        int white = text.getCurrentTextColor();
        d = tool(1);                                             // colour
        tap(d.getWindow().getDecorView(), R.id.rv_colors, 2);
        assertNotEquals(white, text.getCurrentTextColor());
        float size = text.getTextSize();
        d = tool(2);                                             // format: bold and size
        d.findViewById(R.id.btn1_bold).performClick();
        ((SeekBar) d.findViewById(R.id.seekbar_text_size)).setProgress((int) size * 2 - 1);
        // In the progress set above, the cast binds before the multiply, so a 40.0 size gives
        // progress 79; the test only needs the size to grow.
        assertTrue(text.getTypeface().isBold());
        assertTrue(text.getTextSize() > size);
        d = tool(3);                                             // stroke
        ((SeekBar) d.findViewById(R.id.seekbar_stroke)).setProgress(9);
        assertEquals(9f, text.strokeWidth, 0f);
        d = tool(5);                                             // shadow
        ((SeekBar) d.findViewById(R.id.seekbar_blur)).setProgress(20);
        assertTrue(text.getShadowRadius() > 0);
        // Done closes the shadow dialog; the glow values are read after it so neon's changes can
        // be told apart.
        d.findViewById(R.id.doneBtn).performClick();
        assertFalse(d.isShowing());
        float glow = text.getShadowRadius();
        int shade = text.getShadowColor();
        d = tool(4);                                             // neon: glow radius and colour
        ((SeekBar) d.findViewById(R.id.seekbar_blur)).setProgress(5);
        tap(d.getWindow().getDecorView(), R.id.rv_colors, 2);
        assertNotEquals(glow, text.getShadowRadius(), 0f);
        assertNotEquals(shade, text.getShadowColor());
        d.findViewById(R.id.doneBtn).performClick();
        assertFalse(d.isShowing());
        tool(6);                                                 // disable
        // Row 6 opens no dialog and disables the text view.
        assertFalse(text.isEnabled());

        // A sticker long-pressed while the text tools show is selected: the stroke dialog then
        // leaves the text alone.
        ed.button5.performClick();
        idle();
        tap(panel(), R.id.rv_navbar, 0);
        // The sticker just added is the editor's last view; the text layer is tapped first, then
        // the sticker is long-pressed.
        View sticker = ed.editorSession.lastView;
        ((app.editor.Layer) layer.getTag()).onClick();
        idle();
        ((app.editor.Layer) sticker.getTag()).onLongClick();
        assertSame(sticker, ed.editorSession.getSelectedView());
        float stroke = text.strokeWidth;
        // The stroke dialog now works on the sticker, so its stroke, opacity and fill changes
        // leave the text's stroke width and alpha as they were.
        tap(panel(), R.id.recyclerView, 3);
        d = ShadowDialog.getLatestDialog();
        ((SeekBar) d.findViewById(R.id.seekbar_stroke)).setProgress(4);
        ((SeekBar) d.findViewById(R.id.seekbar_alpha)).setProgress(10);
        ((android.widget.CompoundButton) d.findViewById(R.id.switch_fill_text)).toggle();
        d.findViewById(R.id.closeBtn).performClick();
        assertEquals(stroke, text.strokeWidth, 0f);
        assertEquals(1f, text.getAlpha(), 0f);

        // Rebuilt by the system (as on rotation), the text tools have no editor session: Disable does nothing.
        var rebuilt = Robolectric.buildActivity(EditImageActivity.class, ed.getIntent()).setup();
        // A second editor built from the same intent is recreated with the text panel open;
        // tapping Disable in the restored panel must not throw.
        ed = rebuilt.get();
        idle();
        ed.button4.performClick();
        idle();
        ed = rebuilt.recreate().get();
        idle();
        tap(panel(), R.id.recyclerView, 6);
    }

    private static double luminance(int c) {
        // Relative luminance of an sRGB colour: each channel is linearised, then weighted 0.2126,
        // 0.7152 and 0.0722; black gives 0 and white 1.
        double l = 0, w[] = {0.2126, 0.7152, 0.0722};
        int[] rgb = {Color.red(c), Color.green(c), Color.blue(c)};
        for (int i = 0; i < 3; i++) {
            double v = rgb[i] / 255.0;
            l += w[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    private static double contrast(int a, int b) {
        double x = luminance(a), y = luminance(b);
        // Contrast ratio from 1 (same luminance) to 21 (black on white); the 0.05 terms keep black
        // from dividing by zero.
        return (Math.max(x, y) + 0.05) / (Math.min(x, y) + 0.05);
    }

    @Test
    public void adjustIconsAndLabelsStayReadableUnderTheirTints() throws Exception {
        open("file:///android_asset/backgrounds/bg_02.png");
        ed.button3.performClick();
        idle();
        android.view.ViewGroup p = (android.view.ViewGroup) panel();
        // Intensity and its Left option are selected so the selected and unselected looks both
        // appear in the snapshot.
        p.findViewById(R.id.button5).performClick();            // Intensity, then its Left
        p.findViewById(R.id.btn2_left).performClick();
        idle();
        // The panel is drawn into a bitmap so its real pixels, tints included, can be sampled.
        Bitmap shot = Bitmap.createBitmap(p.getWidth(), p.getHeight(), Bitmap.Config.ARGB_8888);
        p.draw(new android.graphics.Canvas(shot));
        int[] icons = {R.id.btn1_cancel, R.id.btn2_left, R.id.btn6_full, R.id.imageView1, R.id.imageView5};
        int[] shape = new int[icons.length];
        for (int i = 0; i < icons.length; i++) {
            View icon = p.findViewById(icons[i]);
            android.graphics.Rect r = new android.graphics.Rect(0, 0, icon.getWidth(), icon.getHeight());
            // Converts the icon's bounds into the panel's coordinates, matching the snapshot.
            p.offsetDescendantRectToMyCoords(icon, r);
            int y = r.centerY(), dark = shot.getPixel(r.centerX(), y), light = dark;
            // Scans the middle three fifths of the icon's centre row for its darkest and lightest
            // pixels, which must differ by a ratio of at least 3.
            for (int x = r.left + r.width() / 5; x < r.right - r.width() / 5; x++) {   // across its word
                int c = shot.getPixel(x, y);
                if (luminance(c) < luminance(dark)) dark = c;
                if (luminance(c) > luminance(light)) light = c;
            }
            assertTrue(icon.getContentDescription() + " reads", contrast(dark, light) >= 3);
            // A pixel 3 px inside the left edge samples the button's background, used to tell
            // selected from unselected.
            shape[i] = shot.getPixel(r.left + 3, y);
        }
        assertNotEquals(shape[0], shape[1]);                     // the selected Left stands apart
        assertEquals(shape[0], shape[2]);
        assertNotEquals(shape[3], shape[4]);                     // and so does Intensity
        // The panel background must be a plain colour; labels are checked against it.
        int panelColour = ((android.graphics.drawable.ColorDrawable) p.getBackground()).getColor();
        for (int label : new int[] {R.id.textView1, R.id.textView5})
            assertTrue(contrast(((android.widget.TextView) p.findViewById(label)).getCurrentTextColor(), panelColour) >= 4.5);
    }

    private Dialog tool(int pos) throws InterruptedException {
        // Selects the layer added last so the dialog acts on it; every call therefore targets the
        // text unless a sticker was added later.
        ed.editorSession.layerStack.select((app.editor.Layer) ed.editorSession.lastView.getTag());
        Dialog before = ShadowDialog.getLatestDialog();
        tap(panel(), R.id.recyclerView, pos);
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Row 6 opens no dialog; every other row must show a new dialog, told apart by identity
        // from the one shown before.
        assertTrue(pos == 6 || d != before && d.isShowing());
        return d;
    }
}
