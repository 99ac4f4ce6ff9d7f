/*
 * Lets a caller get an image from the camera or gallery, crop it with uCrop and receive the
 * cropped file's Uri. onCreate reads the crop settings from intent extras and starts a Dexter
 * permission check whose PermissionCallback is told which option and API branch applies. Results
 * arrive in onActivityResult: a camera result (code 0) or gallery result (code 1) is passed to
 * startCrop, which launches UCropActivity with code 69. The crop result is returned under "path",
 * and every other outcome ends through finishWithCancel. The static showPickerDialog works on its
 * own, offering camera (0) or gallery (1) to a listener.
 */
package com.renvilin.photobgremover.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.support.MultiRoleHolder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.yalantis.ucrop.UCropActivity;
import com.za.backgroundchanger.photoeditor.R;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import com.yalantis.ucrop.UCrop;

import picker.DialogClickListener;
import picker.PermissionCallback;
import picker.PickerOptionsListener;

public class ImagePickerActivity extends AppCompatActivity {

    /**
     * Request codes for camera (0), gallery (1) and crop (69); 96 is the result code uCrop uses
     * for a failed crop, which onActivityResult turns into its own case.
     */
    private static final int GALLERY_CODE = 1;
    private static final int CAMERA_CODE = 0;
    private static final int CROP_REQUEST_CODE = 69;
    private static final int CROP_ERROR_CODE = 96;
    /**
     * onActivityResult rebuilds the camera Uri from this name, so it must name the file the camera
     * wrote before a camera result arrives.
     */
    public static String cameraFileName;

    /**
     * used to request runtime data and manage cropping
     * <p>
     * configurations are transferred from variables
     * from intent data
     * <p>
     * final steps return uri of file
     */

    public int aspectRatioX = 16;
    /**
     * The 16:9 default is overridden by the "aspect_ratio_x" and "aspect_ratio_Y" extras and is
     * sent to uCrop only when lockAspectRatio is true.
     */
    public int aspectRatioY = 9;

    /**
     * The maximum output size, overridable by the "max_width" and "max_height" extras, is sent to
     * uCrop only when limitBitmapSize is true.
     */
    public int maxWidth = 1000;
    public int maxHeight = 1000;
    public boolean limitBitmapSize = false;

    /**
     * When true, uCrop crops to aspectRatioX:aspectRatioY; otherwise the ratio is free.
     */
    public boolean lockAspectRatio = false;

    /**
     * The compression quality handed to uCrop, 80 unless the "compression_quality" extra says
     * otherwise.
     */
    public int compressionQuality = 80;

    // -------------------------------------------------picker dialog----------------------------------------
    public static void showPickerDialog(Activity activity, PickerOptionsListener pickerOptionsListener) {

        // The dialog can be dismissed by back or by touching outside it; each button's listener
        // gets the dialog and the option index (0 camera, 1 gallery).
        Dialog dialog = new Dialog(activity);

        dialog.setContentView(R.layout.dialog_layout_picker_options);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        FloatingActionButton cameraFab = dialog.findViewById(R.id.fabCameraIp);
        FloatingActionButton galleryFab = dialog.findViewById(R.id.fabGalleryIp);

        cameraFab.setOnClickListener(new DialogClickListener(dialog, pickerOptionsListener, 0));
        galleryFab.setOnClickListener(new DialogClickListener(dialog, pickerOptionsListener, 1));

        dialog.show();
    }

    // -------------------------------------------------crop intent-------------------------------------

    public final void startCrop(Uri uri) {

        Uri destinationUri = null;
        // The crop output goes to the cache dir under the last segment of the source's display
        // name, e.g. "photo.jpg" → cacheDir/photo.jpg. A later crop with the same name overwrites it.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);

        String displayName = null;
        // Only the first row is read. A null cursor leaves displayName null, which leads to
        // finishWithCancel below.
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            displayName = cursor.getString(nameIndex);
            cursor.close();
        }
        if (displayName != null) {
            destinationUri = Uri.fromFile(new File(getCacheDir(), new File(displayName).getName()));
        }

        // The options are built before the null check, so a cancelled crop simply discards them.
        UCrop.Options options = new UCrop.Options();
        Bundle optionsBundle = options.getOptionBundle();
        optionsBundle.putInt("com.yalantis.ucrop.CompressionQuality", compressionQuality);
        optionsBundle.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.white));
        optionsBundle.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.primaryColor));

        if (lockAspectRatio) {
            optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX);
            optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY);
        }

        if (limitBitmapSize) {
            optionsBundle.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
            optionsBundle.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);
        }

        // With no display name or no source, no crop is started and the picker ends as cancelled.
        if (destinationUri == null || uri == null) {
            finishWithCancel();
            return;
        }
        // The holder built from the source and destination supplies the Intent (owner) and the
        // Bundle (payload). The options must be merged into the bundle before it is put into the
        // intent's extras, or uCrop never sees them.
        MultiRoleHolder uCropHolder = new MultiRoleHolder(uri, destinationUri);

        ((Bundle) uCropHolder.payload).putAll(optionsBundle);

        ((Intent) uCropHolder.owner).setClass(this, UCropActivity.class);
        ((Intent) uCropHolder.owner).putExtras((Bundle) uCropHolder.payload);

        // The crop outcome returns through onActivityResult with request code 69.
        startActivityForResult((Intent) uCropHolder.owner, CROP_REQUEST_CODE);
    }

    // --------------------------------------- camera intent --------------------------------------
    public final Uri getCameraUri(String imageFileName) {
        // Camera files live in a "camera" folder of the external cache, created on first use.
        File file = new File(getExternalCacheDir(), "camera");
        if (!file.exists())
            file.mkdirs();
        File cameraFile = new File(file, imageFileName);

        // The authority is the package name plus ".provider", e.g. "a.b" gives "a.b.provider", and
        // must match the FileProvider declared for this app.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
    }

    // --------------------------------------- handle Activity result ------------------------------
    public final void finishWithCancel() {
        // An empty Intent, not null, is returned, so callers reading extras find none.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // uCrop reports a failed crop on the crop request with result code 96.
        switch (requestCode == CROP_REQUEST_CODE && resultCode == CROP_ERROR_CODE ? CROP_ERROR_CODE : requestCode) {
            case CAMERA_CODE:
                if (resultCode != RESULT_OK)
                    finishWithCancel();
                else {
                    // A camera result carries no Uri, so the image is located again from
                    // cameraFileName.
                    if (getCameraUri(cameraFileName) != null)
                        startCrop(getCameraUri(cameraFileName));
                }
                break;
            case GALLERY_CODE:
                if (resultCode != RESULT_OK) {
                    finishWithCancel();
                    return;
                }
                // The gallery Uri comes from the result data; a null Uri starts no crop.
                Uri selectedImage = data.getData();
                if (selectedImage != null)
                    startCrop(selectedImage);
                break;
            case CROP_REQUEST_CODE:

                if (resultCode != RESULT_OK) {
                    finishWithCancel();
                    return;
                }
                if (data == null) {
                    finishWithCancel();
                    return;
                }
                // The cropped file's Uri is returned to the caller as the "path" extra with
                // RESULT_OK.
                final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                Intent intent = new Intent();
                intent.putExtra("path", resultUri);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case CROP_ERROR_CODE:
                // The error is only logged; the caller just sees a cancelled result.
                Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                Log.e("ImagePickerActivity", "Crop error: " + cropError);
                finishWithCancel();
                break;
            default:
                // Any request code not listed above also ends as cancelled.
                finishWithCancel();
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);

        Intent intent = getIntent();

        // With no intent a toast is shown and no permission check or picker is started.
        if (intent == null) {
            Toast.makeText(getApplicationContext(), "NO option available", Toast.LENGTH_LONG).show();
            return;
        }

        aspectRatioX = intent.getIntExtra("aspect_ratio_x", aspectRatioX);
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", aspectRatioY);

        compressionQuality = intent.getIntExtra("compression_quality", compressionQuality);

        // The lock and the size limit default to false whatever the fields held before, unlike the
        // numeric settings, which keep their field defaults.
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);

        limitBitmapSize = intent.getBooleanExtra("set_bitmap_max_width_height", false);

        maxWidth = intent.getIntExtra("max_width", maxWidth);
        maxHeight = intent.getIntExtra("max_height", maxHeight);

        // Option 0 takes the camera branch; any other value, including a missing extra (-1), takes
        // the other branch. Below Android 10 (Q) WRITE_EXTERNAL_STORAGE is also requested, and the
        // last PermissionCallback argument (0 to 3) tells the callback which of the four cases
        // applies.
        if (intent.getIntExtra("image_picker_option", -1) == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Dexter.withContext(this)
                        .withPermissions(Manifest.permission.CAMERA)
                        .withListener(new PermissionCallback(this, this, 0))
                        .check();
            } else {
                Dexter.withContext(this)
                        .withPermissions(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionCallback(this, this, 1))
                        .check();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.CAMERA)
                        .withListener(new PermissionCallback(this, this, 2))
                        .check();
            } else {
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionCallback(this, this, 3))
                        .check();
            }
        }
    }
}
