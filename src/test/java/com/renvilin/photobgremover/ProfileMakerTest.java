/*
 * Walks the profile maker from the dashboard through photo, tools, save and exit, checking pixels
 * on screen and in the saved file. openMaker reaches the maker by clicks and keeps it in pm;
 * takePhoto, useTool and save each drive one part of that screen and idle between steps so looper,
 * Glide and executor work lands before assertions. Pixel positions rely on the fixed 1080 x 1920
 * screen from the qualifiers, the orange card corners and a solid red test photo.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.renvilin.photobgremover.Activities.DashboardActivity;
import com.renvilin.photobgremover.Activities.ProfileMakerActivity;
import com.renvilin.photobgremover.Activities.SavedPreviewActivity;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.Utils.ImagePickerActivity;
import com.za.backgroundchanger.photoeditor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080 x 1920 phone: the square card fits on screen
public class ProfileMakerTest {
    /**
     * ORANGE is the card's corner colour and RED fills the test photo, so the two can be told
     * apart in saved output.
     */
    private static final int ORANGE = 0xFFF9A825, RED = 0xFFC82828;
    private final Screens screens = new Screens();
    /**
     * Set by openMaker; every other helper reads it.
     */
    private ProfileMakerActivity pm;

    /** Lets the main looper, Glide and the exporter's executor finish their work. */
    private static void idle() throws InterruptedException {
        // Six rounds of a one-second fake-time idle and a 150 ms real sleep, about a second of
        // wall time for other threads.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(150);
        }
    }

    /**
     * Depth-first search, the view itself first, for the first view with a click listener; list
     * rows may keep the listener on an inner child.
     */
    private static View listening(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = listening(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Dashboard, "profile maker", first frame of the grid: the maker opens on that card. */
    private void openMaker() throws InterruptedException {
        Activity dash = screens.open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // On the dashboard, button2 is the profile maker entry.
        dash.findViewById(R.id.button2).performClick();
        Activity select = screens.open(shadowOf(dash).getNextStartedActivity());
        idle();
        RecyclerView grid = select.findViewById(R.id.recyclerView);
        // The select screen lists four frames.
        assertEquals(4, grid.getAdapter().getItemCount());
        // The click goes to the row's image view, not the row.
        grid.getChildAt(0).findViewById(R.id.imageView_gridview_row).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        // The frame reaches the maker as an asset Uri string in imagePath.
        assertEquals("file:///android_asset/profiles/frame_04.png", next.getStringExtra("imagePath"));
        pm = (ProfileMakerActivity) screens.open(next);
        idle();
    }

    /** The Photo tab asks for the camera (picker, request 100); the picker answers with a 300 x 200 PNG. */
    private Intent takePhoto(int resultCode) throws Exception {
        // Needs the camera permission granted beforehand; both tests grant it before calling this.
        pm.cameraTab.performClick();
        idle();
        // The picker start is returned for checks, but the answer is sent with a new
        // ImagePickerActivity intent rather than this one.
        Intent pick = shadowOf(pm).getNextStartedActivity();
        File png = new File(pm.getCacheDir(), "me.png");
        // A 300 x 200 solid red PNG in the cache, handed back as a file Uri in the path extra.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pm).receiveResult(new Intent(pm, ImagePickerActivity.class), resultCode,
                new Intent().putExtra("path", Uri.fromFile(png)));
        idle();
        return pick;
    }

    private Bitmap photo() {
        // Expects the photo view to hold a BitmapDrawable; with no photo set this throws.
        return ((BitmapDrawable) pm.userImageView.getDrawable()).getBitmap();
    }

    /** Opens a tool tab and taps item pos of its list. */
    private void useTool(View tab, int pos) throws InterruptedException {
        tab.performClick();
        idle();
        // The tab makes its fragment currentFragment; the fragment's rv_navbar list holds the
        // choices.
        RecyclerView list = pm.currentFragment.getView().findViewById(R.id.rv_navbar);
        // pos counts attached children, so the item must already be laid out on screen.
        listening(list.getChildAt(pos)).performClick();
        idle();
    }

    /** Save, then quality and format in the dialog; returns the saved file the preview opens. */
    private File save(int qualityId, int formatId) throws InterruptedException {
        pm.saveButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Quality and format are chosen in the latest dialog before save_btn is pressed.
        dialog.findViewById(qualityId).performClick();
        dialog.findViewById(formatId).performClick();
        dialog.findViewById(R.id.save_btn).performClick();
        idle();
        Intent preview = shadowOf(pm).getNextStartedActivity();
        assertEquals(SavedPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the saved file path, which must sit in Pictures under the app folder
        // name.
        File file = new File(preview.getStringExtra("imagePath"));
        assertTrue(file.getParentFile().getPath().endsWith("Pictures/" + pm.getString(R.string.app_folder_name)));
        // The watermark layout ends hidden after the save.
        assertEquals(View.GONE, pm.watermarkLayout.getVisibility());
        return file;
    }

    private static Bitmap read(File file) throws Exception {
        // Decodes the file's bytes whatever the format, PNG or JPEG.
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void makesAndSavesAProfilePicture() throws Exception {
        openMaker();
        // Before any photo, the card shows orange at its corner.
        assertEquals(ORANGE, ((BitmapDrawable) pm.cardImageView.getDrawable()).getBitmap().getPixel(2, 2));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent pick = takePhoto(Activity.RESULT_OK);
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        // Option 0 asks the picker for the camera.
        assertEquals(0, pick.getIntExtra("image_picker_option", -1));
        assertEquals(RED, photo().getPixel(100, 100));

        // Filter item 3 changes the red photo, then overlay item 1 changes it again.
        useTool(pm.filterTab, 3);
        int filtered = photo().getPixel(100, 100);
        assertNotEquals(RED, filtered);
        useTool(pm.overlayTab, 1);
        assertNotEquals(filtered, photo().getPixel(100, 100));

        // A sticker adds one child view to the editor, so child counts track add, undo and redo.
        int layers = pm.photoEditorView.getChildCount();
        useTool(pm.stickerTab, 0);
        assertEquals(layers + 1, pm.photoEditorView.getChildCount());
        pm.undoButton.performClick();
        assertEquals(layers, pm.photoEditorView.getChildCount());
        pm.redoButton.performClick();
        assertEquals(layers + 1, pm.photoEditorView.getChildCount());

        // HD quality gives 70 percent and the second format radio a JPEG named pbr_ with eight
        // date digits and six time digits.
        File file = save(R.id.btn3_hd, R.id.radio_btn2);
        assertEquals(70, pm.qualityPercent);
        assertTrue(file.getName(), file.getName().matches("pbr_\\d{8}_\\d{6}\\.jpg"));
        Bitmap saved = read(file);
        // The saved image is as wide as the editor view on screen.
        assertEquals(pm.photoEditorView.getWidth(), saved.getWidth());
        int corner = saved.getPixel(2, 2), mark = saved.getPixel(saved.getWidth() - 3, saved.getHeight() - 3);
        // Orange survives JPEG as high red and low blue at the corner.
        assertTrue(Color.red(corner) > 230 && Color.blue(corner) < 70);
        // With no background the hole above the photo is clear (black in a JPEG), not the checkerboard.
        assertTrue(Color.red(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 8)) < 16);
        // An unpaid user's picture carries the watermark (#66000000 over the card).
        assertTrue(Integer.toHexString(mark), Color.red(mark) < 190 && Color.green(mark) < 130);
    }

    @Test
    public void photoRulesPaidSaveTouchAndExit() throws Exception {
        openMaker();
        pm.filterTab.performClick();
        // Tools refuse before a photo: a toast, and no fragment is shown.
        assertEquals("Please add Image first", ShadowToast.getTextOfLatestToast());
        assertNull(pm.currentFragment);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The cancelled picker leaves the photo view without a drawable.
        takePhoto(Activity.RESULT_CANCELED); // the picker was left without a photo
        assertNull(pm.userImageView.getDrawable());
        // A background fills the card's hole under the photo, above and below it, on screen and saved.
        useTool(pm.backgroundTab, 2);
        takePhoto(Activity.RESULT_OK);
        // bg is a corner pixel of the source bitmap; the editor drawn into a bitmap of its own
        // size is sampled in the middle one eighth down, above the photo.
        int bg = ((BitmapDrawable) pm.photoEditorView.getSource().getDrawable()).getBitmap().getPixel(2, 2);
        Bitmap shown = Bitmap.createBitmap(pm.photoEditorView.getWidth(), pm.photoEditorView.getHeight(), Bitmap.Config.ARGB_8888);
        pm.photoEditorView.draw(new Canvas(shown));
        assertEquals(bg, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 8));

        // isAdFree is static and outlives this test, so finally resets it even if an assertion
        // fails.
        AppControllerGgl.isAdFree = true;
        try {
            // Auto quality with the first format saves a PNG, so exact pixel comparisons hold.
            File file = save(R.id.btn1_auto, R.id.radio_btn1);
            assertTrue(file.getName().endsWith(".png"));
            Bitmap saved = read(file);
            // The whole card is saved, not cut to the background's size.
            assertEquals(pm.photoEditorView.getWidth(), saved.getWidth());
            assertEquals(ORANGE, saved.getPixel(2, saved.getHeight() - 3));
            assertEquals(ORANGE, saved.getPixel(saved.getWidth() - 3, saved.getHeight() - 3));
            // The middle of the card is the red photo.
            assertEquals(RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
            assertEquals(bg, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 8));
        } finally {
            AppControllerGgl.isAdFree = false;
        }

        // A double tap on the card reaches the photo under it, which zooms.
        float[] before = new float[9], after = new float[9];
        pm.userImageView.getImageMatrix().getValues(before);
        View centre = pm.findViewById(R.id.rl_centre);
        long t = android.os.SystemClock.uptimeMillis();
        // Two down-up pairs at (100, 100) on rl_centre form a double tap; each event's down time
        // is t before the step and its event time 40 ms later, so events fall 40, 80, 120 and 160
        // ms after the start.
        for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            centre.dispatchTouchEvent(MotionEvent.obtain(t, t += 40, a, 100, 100, 0));
        idle();
        pm.userImageView.getImageMatrix().getValues(after);
        // Index 0 of the matrix values is the x scale; a larger value means the photo zoomed.
        assertTrue(after[0] > before[0]);

        // Back asks first; "cancel" keeps the screen, "ok" leaves it.
        pm.onBackPressed();
        assertTrue(pm.exitDialog.isShowing());
        pm.exitDialog.findViewById(R.id.cancel_btn).performClick();
        // Cancel dismisses the dialog without finishing the screen.
        assertFalse(pm.exitDialog.isShowing() || pm.isFinishing());
        pm.onBackPressed();
        // The second back press shows the dialog again, and ok finishes the screen.
        pm.exitDialog.findViewById(R.id.okBtn).performClick();
        assertTrue(pm.isFinishing());
    }
}
