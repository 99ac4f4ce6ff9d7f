/*
 * Checks the saved-image preview and the saved-images list on small red PNGs written into the
 * app's folder under public Pictures. storage() runs before each test and fixes dir, and png()
 * writes files there. preview() and shareRow() open screens and wait on the main looper, and for
 * Glide's threads, before any view is read. Share actions are checked through assertOpensAsPng(),
 * which reads the shared Uri back through the content resolver, while deletes are checked on the
 * files themselves.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.content.pm.PackageInfo;
import android.graphics.*;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvilin.photobgremover.Activities.*;
import com.za.backgroundchanger.photoeditor.R;

import java.io.*;
import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** Saved preview (share, full screen, finish, keep/delete) and the saved-images screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImagesTest {
    /**
     * Authority every shared Uri must carry.
     */
    static final String AUTH = "com.za.backgroundchanger.photoeditor.provider";
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by storage() before each test; the folder itself is created only by png() or by the
     * empty-state test.
     */
    File dir;

    @Before
    public void storage() throws Exception {
        // As on a device, public Pictures lies under external storage (Robolectric splits them).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // dir need not exist yet; savedImagesEmptyStates relies on that when it asserts that
        // mkdirs succeeds.
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_folder_name));
    }

    File png(String name) throws Exception {
        // mkdirs does nothing when the folder already exists; each file is an 8 by 8 solid red
        // PNG.
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f;
    }

    /**
     * Runs everything posted to the main looper within the next six seconds of simulated time,
     * delayed posts included.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); }

    /** The shared image Uri opens through the app's provider and reads back as the PNG. */
    void assertOpensAsPng(Intent send) throws Exception {
        // Both a chooser's wrapped intent and a direct send carry the image in EXTRA_STREAM.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(AUTH, uri.getAuthority());
        byte[] head = new byte[4];
        // A PNG file starts with one non-text byte followed by the letters PNG, so bytes 1 to 3
        // show that the provider served the image file.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) { assertEquals(4, in.read(head)); }
        assertEquals("PNG", new String(head, 1, 3));
    }

    SavedPreviewActivity preview(File f) throws InterruptedException {
        Intent in = new Intent(app, SavedPreviewActivity.class).putExtra("imagePath", f.getAbsolutePath()).putExtra("iaShowAd", true);
        SavedPreviewActivity a = (SavedPreviewActivity) new Screens().open(in);
        idle();
        // Glide decodes on its own threads.
        for (int i = 0; i < 100 && ((ImageView) a.findViewById(R.id.imageView)).getDrawable() == null; i++) {
            // Up to 100 rounds of a 20 ms real sleep followed by idle(), stopping as soon as the
            // image view has a drawable.
            Thread.sleep(20);
            idle();
        }
        return a;
    }

    View shareRow(SavedPreviewActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv_shareOptions);
        // A row beyond the visible ones has no view holder until it is scrolled to and laid out,
        // which idle() gives; without that the lookup below could return null.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void savedPreviewSharesShowsFinishesAndDeletes() throws Exception {
        File f = png("pbr_01012024_101010.png");
        SavedPreviewActivity a = preview(f);
        // The preview must show the file's full path among its texts.
        assertTrue(Screens.texts(a).contains(f.getAbsolutePath()));
        assertNotNull(((ImageView) a.findViewById(R.id.imageView)).getDrawable());

        // Row 0 shares through a system chooser whose wrapped intent holds the image Uri.
        shareRow(a, 0).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertOpensAsPng(chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        // The image area opens a full-screen dialog with its own zoomable view, closed by its
        // close button.
        a.findViewById(R.id.rl_show_iv).performClick();
        idle();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(((ImageView) full.findViewById(R.id.iv_zoomable)).getDrawable());
        full.findViewById(R.id.close_btn_sq_iv).performClick();
        assertFalse(full.isShowing());

        a.findViewById(R.id.btn_finish).performClick();
        idle();
        Intent dash = shadowOf(a).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dash.getComponent().getClassName());
        // Finish must start the dashboard as a new task that clears the old one, with no other
        // flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dash.getFlags());

        // Back asks to keep or delete; Delete removes the file and ends the screen.
        a.onBackPressed();
        assertTrue(a.confirmDialog.isShowing());
        a.confirmDialog.findViewById(R.id.removeBtn).performClick();
        idle();
        assertFalse(f.exists());
        assertTrue(a.isFinishing());
    }

    @Test
    public void previewKeepAndShareTargets() throws Exception {
        File f = png("kept.png");
        SavedPreviewActivity a = preview(f);
        // Row 1 targets an app that is not installed, so it only shows a toast and starts nothing.
        shareRow(a, 1).performClick();
        assertEquals("Failed! Instagram app not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp";
        // Once the package that row 2 targets is installed, its send goes straight to that
        // package.
        shadowOf(app.getPackageManager()).installPackage(wa);
        shareRow(a, 2).performClick();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertOpensAsPng(send);

        PackageInfo gm = new PackageInfo();
        gm.packageName = "com.google.android.gm";
        // Row 6 goes through a chooser once its package is installed, and the wrapped intent must
        // still carry the image.
        shadowOf(app.getPackageManager()).installPackage(gm);
        shareRow(a, 6).performClick();
        assertOpensAsPng(shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));

        // Edit asks keep-or-delete too (both return to the editor); Keep leaves the file.
        a.findViewById(R.id.btn_edit).performClick();
        assertTrue(a.confirmDialog.isShowing());
        a.confirmDialog.findViewById(R.id.keepBtn).performClick();
        idle();
        assertTrue(f.exists());
        assertTrue(a.isFinishing());

        // Opened without an image path: no picture, and Delete has nothing to delete.
        SavedPreviewActivity none = (SavedPreviewActivity) new Screens().open(new Intent(app, SavedPreviewActivity.class));
        assertNull(((ImageView) none.findViewById(R.id.imageView)).getDrawable());
        shareRow(none, 0).performClick();
        none.onBackPressed();
        none.confirmDialog.findViewById(R.id.removeBtn).performClick();
        idle();
        assertFalse(none.isFinishing());
    }

    @Test
    public void savedImagesSelectDeleteAndSlider() throws Exception {
        File a1 = png("a.png"), b1 = png("b.png"), c1 = png("c.png");
        Screens screens = new Screens();
        Activity dash = screens.open(new Intent(app, DashboardActivity.class));
        dash.findViewById(R.id.button4).performClick();
        // screens.follow opens the activity that the dashboard's button4 started.
        SavedImagesActivity s = (SavedImagesActivity) screens.follow(dash);
        RecyclerView rv = s.findViewById(R.id.rv_savedImages);
        CheckBox all = s.findViewById(R.id.checkbox_saved);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, s.findViewById(R.id.empty_ty).getVisibility());

        // A long press enters selection mode with that row selected and shows the delete bar;
        // plain taps then toggle rows, and the check box selects all or none, its label counting
        // the selection.
        rv.getChildAt(0).findViewById(R.id.iv_saved_image).performLongClick();
        idle();
        assertEquals(View.VISIBLE, s.findViewById(R.id.layout_del_saved).getVisibility());
        assertEquals("Selected 1", all.getText().toString());
        rv.getChildAt(1).findViewById(R.id.iv_saved_image).performClick();
        assertEquals("Selected 2", all.getText().toString());
        rv.getChildAt(1).findViewById(R.id.iv_saved_image).performClick();
        assertEquals("Selected 1", all.getText().toString());
        all.performClick();
        assertEquals("Selected 3", all.getText().toString());
        all.performClick();
        assertEquals("Selected 0", all.getText().toString());
        rv.getChildAt(0).findViewById(R.id.iv_saved_image).performLongClick();
        // Only the first row is selected when delete is pressed, so item 0's file is the one that
        // must go; its name is taken before deleting.
        String first = new File(s.imageItems.get(0).path).getName();
        s.findViewById(R.id.btn_del_saved).performClick();
        idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertFalse(new File(dir, first).exists());
        assertEquals(View.GONE, s.findViewById(R.id.layout_del_saved).getVisibility());

        // Out of selection mode a tap opens the slider dialog at that row's position, showing the
        // same path.
        String shown = s.imageItems.get(1).path;
        rv.getChildAt(1).findViewById(R.id.iv_saved_image).performClick();
        idle();
        Dialog slider = ShadowDialog.getLatestDialog();
        ViewPager2 pager = slider.findViewById(R.id.viewpager_dialog_saved);
        assertEquals(1, pager.getCurrentItem());
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(shown, ((TextView) page.findViewById(R.id.tv_slider_path)).getText().toString());
        page.findViewById(R.id.iv_slider_image).performClick();
        page.findViewById(R.id.btn_slider_share).performClick();
        // Sharing from the page sends that very file, checked by the end of the Uri path.
        Intent send = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertOpensAsPng(send);
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(new File(shown).getName()));
        // Deleting from the slider removes the file, closes the dialog and drops the row from the
        // list.
        page.findViewById(R.id.btn_slider_delete).performClick();
        idle();
        assertFalse(new File(shown).exists());
        assertFalse(slider.isShowing());
        assertEquals(1, rv.getAdapter().getItemCount());

        // Deleting the last file leaves the folder empty, hides the list and shows the empty text.
        rv.getChildAt(0).findViewById(R.id.iv_saved_image).performLongClick();
        s.findViewById(R.id.btn_del_saved).performClick();
        idle();
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, s.findViewById(R.id.empty_ty).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void savedImagesEmptyStates() {
        // First with no folder at all, then with a folder holding only an uploads subfolder; both
        // must count as empty, and mkdirs must create the folder here, so dir must not exist when
        // this test starts.
        for (boolean withUploads : new boolean[]{false, true}) {
            if (withUploads) assertTrue(new File(dir, "uploads").mkdirs());
            Activity s = new Screens().open(new Intent(app, SavedImagesActivity.class));
            assertEquals(View.VISIBLE, s.findViewById(R.id.empty_ty).getVisibility());
            assertEquals(View.GONE, s.findViewById(R.id.rv_savedImages).getVisibility());
        }
    }
}
