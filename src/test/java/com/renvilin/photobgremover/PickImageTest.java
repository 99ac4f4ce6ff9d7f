/*
 * Runs the image-picking flow under Robolectric: a screen starts ImagePickerActivity for a result,
 * the picker starts a camera capture or gallery pick and then a crop, and the chosen Uri flows
 * back to the screen that asked. No other app runs, so the tests answer each started activity
 * themselves: Gallery serves local files as content Uris, camera writes the photo where the
 * picker's output Uri points, and crop builds UCropActivity on the picker's request and returns
 * its answer. next, drain and receiveResult carry intents between screens, while idle and settle
 * pump the main looper so queued work finishes before assertions.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.*;

import com.karumi.dexter.DexterActivity;
import com.renvilin.photobgremover.Activities.*;
import com.renvilin.photobgremover.Utils.ImagePickerActivity;
import com.yalantis.ucrop.UCropActivity;
import com.za.backgroundchanger.photoeditor.R;

import java.io.*;
import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** Picking an image: camera/gallery choice, Dexter permissions, the crop, and the Uri back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickImageTest {
    /**
     * The test application; Gallery's registration, files and permissions all act on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The gallery app's provider: serves the pictures it holds, by path, with their names (or the one a "name" parameter gives). */
    public static final class Gallery extends ContentProvider {
        /**
         * Returns true so the provider counts as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Opens the Uri's path as a local file, so any path a test writes can be served; the
         * requested mode is ignored and the file is always read-only.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Only DISPLAY_NAME is offered, holding the file's name. A name query parameter
            // overrides the last path segment, which lets a test hand over a name with a folder in
            // it, such as Pictures/gallery.png.
            MatrixCursor name = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            name.addRow(new Object[]{uri.getQueryParameter("name") != null ? uri.getQueryParameter("name") : uri.getLastPathSegment()});
            return name;
        }
        /**
         * Every Uri claims PNG, even the broken file, so the type alone never rejects a pick.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are no-ops: nothing is inserted, deleted or updated.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Registers Gallery under the authority gallery, the one image builds its Uris with.
        Robolectric.buildContentProvider(Gallery.class).create("gallery");
        // Camera is granted up front so Dexter lets picks through; the denial test revokes it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Runs main-looper tasks due within the next second of fake time.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }

    /**
     * Twenty rounds of a 100 ms real sleep plus an idle give background threads about two seconds
     * to post their results back to the main thread.
     */
    private static void settle() throws InterruptedException { for (int i = 0; i < 20; i++) { Thread.sleep(100); idle(); } }

    /** Writes a PNG (for w 0, bytes that are no image); the gallery's Uri for it. */
    private static Uri image(File file, int w, int h, int color) throws IOException {
        // mkdirs lets nested paths such as in/ and camera/ be written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes no image decoder accepts, used to make the crop fail.
            if (w == 0) out.write(new byte[]{1, 2, 3});
            else { Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); b.eraseColor(color); b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        }
        // The file's absolute path becomes the Uri path, which Gallery.openFile opens again.
        return new Uri.Builder().scheme("content").authority("gallery").path(file.getPath()).build();
    }

    private static Bitmap decode(Uri uri) throws IOException {
        // Only the Uri's path is used, read as a plain file; scheme and authority are ignored.
        try (InputStream in = new FileInputStream(uri.getPath())) { return BitmapFactory.decodeStream(in); }
    }

    /**
     * Pops the oldest activity started for a result; with none queued the call throws a
     * NullPointerException.
     */
    private static Intent next(Activity a) { return shadowOf(a).getNextStartedActivityForResult().intent; }

    /** Empties the started-activity queues; says whether the picker was among them. */
    private static boolean drain(Activity a) {
        boolean picker = false;
        // The empty body is intended: the call itself pops, so this drops every queued for-result
        // start.
        while (shadowOf(a).getNextStartedActivityForResult() != null) { }
        // Plain starts are matched by component class name; a start with no component never counts
        // as the picker.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            picker |= i.getComponent() != null && i.getComponent().getClassName().equals(ImagePickerActivity.class.getName());
        return picker;
    }

    private static ImagePickerActivity picker(Intent pick) {
        // setup runs the picker through create, start and resume; the idle in finally runs what it
        // posted even if setup throws.
        try { return Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get(); } finally { idle(); }
    }

    /** Plays the camera the picker started: writes the photo to the file behind its output Uri. */
    private void camera(ImagePickerActivity picker, int w, int h, int color) throws IOException {
        // The picker's first for-result start must be the capture request.
        Intent camera = next(picker);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Action and authority are joined into one string, so a failure shows both parts.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE + " " + app.getPackageName() + ".provider", camera.getAction() + " " + output.getAuthority());
        // The output Uri's last segment names a file under camera/ in the external cache dir;
        // writing the photo there stands where a camera app would write it.
        image(new File(app.getExternalCacheDir(), "camera/" + output.getLastPathSegment()), w, h, color);
        // Data is null because a capture result carries the photo only through the output Uri.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Runs the uCrop stand-in on the picker's crop request and hands its answer back. */
    private static Intent crop(ImagePickerActivity picker) {
        // The request the picker started after a pick; UCropActivity is built directly on it.
        Intent request = next(picker);
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        // The crop's result code and intent are fed back to the picker as the answer to that
        // request.
        shadowOf(picker).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The picker finishes once the crop answers; the cancel test shows the same for a crop
        // error.
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    private Activity select() {
        // Opens the select screen with intentFor 2, the mode whose picked result opens the editor
        // in the first test.
        return new Screens().open(new Intent(app, SelectImg4EditActivity.class).putExtra("intentFor", 2));
    }

    @Test
    public void cameraPhotoIsCroppedAndOpensInTheEditor() throws Exception {
        Activity select = select();
        select.findViewById(R.id.btnCamera).performClick();
        idle();
        // The camera button starts the picker for a result; pick is kept so the same request can
        // be answered later.
        Intent pick = next(select);
        ImagePickerActivity picker = picker(pick);
        camera(picker, 1200, 600, Color.RED);
        Intent result = crop(picker);
        // Discards what is queued so far, so the next plain start read is the editor.
        drain(select);
        // The picker's own code and result intent are handed to the select screen as its answer.
        shadowOf(select).receiveResult(pick, shadowOf(picker).getResultCode(), result);
        Intent edit = shadowOf(select).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        Bitmap picked = decode(edit.getData());
        // The camera's photo is limited to 1000 x 1000.
        assertEquals(1000, picked.getWidth());
        // The 1200 x 600 photo keeps its 2:1 ratio when limited: 1000 / 2 = 500.
        assertEquals(500, picked.getHeight());
        assertEquals(255, Color.red(picked.getPixel(10, 10)), 8); // JPEG shifts colours a little
        assertTrue(select.isFinishing());

        // A picker asked for a locked 1:1 ratio crops to it.
        picker = picker(new Intent(app, ImagePickerActivity.class).putExtra("image_picker_option", 1)
                .putExtra("lock_aspect_ratio", true).putExtra("aspect_ratio_x", 1).putExtra("aspect_ratio_Y", 1));
        // Option 1 makes the picker start a request that is answered with a data Uri, as a gallery
        // would; the 300 x 150 source is wide, so only the locked ratio makes the crop square.
        shadowOf(picker).receiveResult(next(picker), Activity.RESULT_OK, new Intent().setData(image(new File(app.getCacheDir(), "in/wide.png"), 300, 150, Color.RED)));
        // The cropped Uri comes back in the result's path extra.
        picked = decode(crop(picker).getParcelableExtra("path"));
        assertEquals(picked.getWidth(), picked.getHeight());
    }

    @Test
    public void replaceGalleryAndProfileCameraHandTheirScreensThePickedImage() throws Exception {
        // A file Uri; the screen gets it both as data and as the imagePath string.
        Uri first = Uri.fromFile(new File(app.getCacheDir(), "first.png"));
        image(new File(first.getPath()), 200, 200, Color.BLUE);
        AutoRemBgActivity auto = (AutoRemBgActivity) new Screens().open(new Intent(app, AutoRemBgActivity.class)
                .setData(first).putExtra("imagePath", first.toString()));
        // settle waits in real time too, for work that does not run on the main looper.
        settle();
        auto.findViewById(R.id.button5).performClick();
        idle();
        Dialog choice = ShadowDialog.getLatestDialog();
        // The choice dialog shows the camera button as well; taking the gallery must dismiss it.
        assertTrue(choice.findViewById(R.id.fabCameraIp).isShown());
        choice.findViewById(R.id.fabGalleryIp).performClick();
        assertFalse(choice.isShowing());
        Intent pick = next(auto);
        ImagePickerActivity picker = picker(pick);
        // With the gallery chosen, the picker starts ACTION_PICK.
        Intent gallery = next(picker);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery names the picture with its folder; the crop still lands in the cache.
        shadowOf(picker).receiveResult(gallery, -1, new Intent().setData(image(new File(app.getCacheDir(), "in/gallery.png"), 300, 150, Color.GREEN)
                .buildUpon().appendQueryParameter("name", "Pictures/gallery.png").build()));
        // The crop is expected to land in the cache under the last part of the display name,
        // gallery.png, not inside a Pictures folder.
        Intent resultAuto = crop(picker);
        assertEquals(new File(app.getCacheDir(), "gallery.png").getPath(), ((Uri) resultAuto.getParcelableExtra("path")).getPath());
        // An OK result without a path extra must leave the image as it is; the next call then
        // delivers the real crop.
        shadowOf(auto).receiveResult(pick, Activity.RESULT_OK, new Intent()); // no picked image: nothing changes
        shadowOf(auto).receiveResult(pick, shadowOf(picker).getResultCode(), resultAuto);
        settle();
        // imagePath now points at the crop, 300 wide like the green source.
        Bitmap replaced = decode(Uri.parse(auto.imagePath));
        assertEquals(300, replaced.getWidth());
        assertEquals(255, Color.green(replaced.getPixel(5, 5)), 8);

        String frame = "file:///android_asset/backgrounds/" + app.getAssets().list("backgrounds")[1];
        ProfileMakerActivity profile = (ProfileMakerActivity) new Screens().open(new Intent(app, ProfileMakerActivity.class)
                .putExtra("imagePath", frame).putExtra("isFromEditImg", true));
        settle();
        profile.findViewById(R.id.button2).performClick();
        idle();
        pick = next(profile);
        picker = picker(pick);
        // The camera path again, this time from the profile screen's button2, with a 400 x 400
        // yellow photo.
        camera(picker, 400, 400, Color.YELLOW);
        Intent resultProfile = crop(picker);
        shadowOf(profile).receiveResult(pick, shadowOf(picker).getResultCode(), resultProfile);
        settle();
        // The picked photo shows at its 400 px width.
        assertEquals(400, profile.userImageView.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void deniedOnceAsksAgainAndDeniedForGoodLeadsToSettings() {
        // Camera is denied; each round taps the gallery button, yet Dexter still asks for the
        // camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity select = select();
        for (boolean forGood : new boolean[]{false, true}) {
            // Rationale true stands for denied once; false after a denial stands for denied for
            // good.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, !forGood);
            // Clears starts left from the previous round.
            drain(select);
            select.findViewById(R.id.btnGallery).performClick();
            idle();
            // Dexter asks through its own activity.
            DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
            idle();
            // Dexter's shadow records the request it made; answering -1, PERMISSION_DENIED, hands
            // the denial back to Dexter.
            ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
            dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
            idle();
            assertTrue(dexter.isFinishing());
            // No picker starts after either denial.
            assertFalse(drain(select));
            // Only the for-good round shows the alert dialog.
            assertEquals(forGood, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Grant Permissions", shadowOf(dialog).getTitle().toString());
        // The positive button opens the app's details page in settings, started for a result,
        // while the select screen stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = next(select);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        assertFalse(select.isFinishing());
    }

    @Test
    public void cancellingCameraGalleryOrCropReturnsNoImage() throws Exception {
        Activity select = select();
        // Unreadable bytes and a valid 50 x 50 PNG, both served through Gallery.
        Uri noImage = image(new File(app.getCacheDir(), "in/broken.png"), 0, 0, 0);
        Uri fine = image(new File(app.getCacheDir(), "in/fine.png"), 50, 50, Color.RED);
        // 0 cancels the camera, 1 the gallery, 2 the crop; 3 picks what the crop can't read.
        for (int step = 0; step < 4; step++) {
            // Step 0 uses the camera button, every other step the gallery button.
            select.findViewById(step == 0 ? R.id.btnCamera : R.id.btnGallery).performClick();
            idle();
            Intent pick = next(select);
            ImagePickerActivity picker = picker(pick);
            // ask is the camera or gallery request, always the picker's first start.
            Intent ask = next(picker);
            if (step < 2) {
                // Cancelled at the source, so no crop request follows.
                shadowOf(picker).receiveResult(ask, Activity.RESULT_CANCELED, null);
            } else {
                shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(step == 2 ? fine : noImage));
                // Step 2 picks a valid image, so a crop starts, and it is cancelled.
                if (step == 2) shadowOf(picker).receiveResult(next(picker), Activity.RESULT_CANCELED, null);
                else crop(picker); // the crop answers UCrop.RESULT_ERROR
            }
            // Whichever step failed, the picker finishes with RESULT_CANCELED and a result intent
            // that exists but has no path.
            assertTrue(picker.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
            assertNull(shadowOf(picker).getResultIntent().getParcelableExtra("path"));
            drain(select);
            // Given that answer, the select screen starts nothing and stays open.
            shadowOf(select).receiveResult(pick, Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
            assertNull(shadowOf(select).getNextStartedActivity());
            assertFalse(select.isFinishing());
        }
        // A picker that answers OK without a picked image leaves the screen open too.
        select.findViewById(R.id.btnGallery).performClick();
        idle();
        Intent pick = next(select);
        drain(select);
        // A bare OK intent with neither data nor path.
        shadowOf(select).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(select).getNextStartedActivity());
        assertFalse(select.isFinishing());
    }
}
