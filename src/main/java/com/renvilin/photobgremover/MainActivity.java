/*
 * Mostly a set of helpers for the photo editor, beyond inflating its layout and registering itself
 * with the application object while resumed. The helpers include loaders that turn asset folders,
 * resource arrays and bundled JSON into item lists, and bitmap routines that trim a rendered view
 * or gray out half of a picture. Others cover dialogs, picker intents, permission requests,
 * fragment navigation and a billing connection. onCreate must run first, since it sets
 * appController and the two tint colors that the lifecycle callbacks and updateSelectionTints
 * read. The asset and JSON loaders catch and print their exceptions and return whatever they had
 * collected, which may be nothing.
 */
package com.renvilin.photobgremover;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;


import app.core.BillingEventLogger;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.NativeAdLoadCallback;
import app.listeners2.ClickDispatcher;
import app.support.DialogCancelListener;
import app.support.MultiRoleHolder;
import app.support.PermissionCallback;
import app.support.ToolbarClickListener;

import billing.BillingConnector;
import billing.ConnectionResult;
import billing.ConnectionResults;
import billing.EventLogger;
import billing.LogEvents;
import billing.ServiceConnectionHandler;


import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.Editor.PhotoEditorView;
import com.renvilin.photobgremover.Utils.ImagePickerActivity;
import com.za.backgroundchanger.photoeditor.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import models.BackgroundItem;
import models.ColorItem;
import model.FilterItem;
import photo.models.FontItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.filters.ToastCanceller;

import app.prefs.PrefsEditorHolder;

import scroll.CenteringSmoothScroller;

import segmentation.SegmentationErrorListener;

/**
 * Many helpers are static and take the activity they act on as a parameter, so they work without
 * this instance; the instance fields hold dialog, tint, billing and split-rectangle state for the
 * non-static ones.
 */
public class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Cast from the application context in onCreate; the lifecycle methods read and write its
     * currentActivity and depend on onCreate having set this.
     */
    public AppControllerGgl appController;
    public Dialog exitDialog;
    /**
     * Created afresh by every startBillingConnection call and handed to the new BillingConnector
     * as its purchases listener.
     */
    public SegmentationErrorListener purchasesListener;
    /**
     * Replaced by a new connector on every startBillingConnection call.
     */
    public BillingConnector billingClient;
    /**
     * Tint given to the seven icons that are not picked in updateSelectionTints; read from
     * resources in onCreate and zero until then.
     */
    public int unselectedColor;
    /**
     * Tint given to the single picked icon in updateSelectionTints, also set in onCreate.
     */
    public int selectedColor;
    public int transparentColor;
    public PrefsEditorHolder purchasePrefs;
    public float lineSpacingMultiplier = 1.0f;
    public float shadowRadius = 0.0f;
    public int shadowColor = 0;
    /**
     * Built by showPurchaseDialog and shown by showPurchaseDialogIfReady; null until the first
     * build.
     */
    public Dialog purchaseDialog;
    public float shadowDy = 0.0f;
    public float shadowDx = 0.0f;
    /**
     * Last source rectangles used by makeSplitEffect: for types 1, 2 and 6 they are the left and
     * right halves, and for types 4, 8 and 9 the top and bottom halves.
     */
    public Rect topRect;

    public Rect bottomRect;

    /**
     * The cast below throws ClassCastException unless the application object is an
     * AppControllerGgl.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Obtaining the instance creates the shared analytics singleton if it does not exist yet;
        // the returned object is not kept.
        FirebaseAnalytics.getInstance(MainActivity.this);


        appController = ((AppControllerGgl) this.getApplicationContext());

        // Colors are resolved once here and cached as ints for the activity's lifetime.
        selectedColor = getApplicationContext().getResources().getColor(R.color.primaryColor);
        getApplicationContext().getResources().getColor(R.color.white);
        unselectedColor = getApplicationContext().getResources().getColor(R.color.black_pr);
        transparentColor = getApplicationContext().getResources().getColor(android.R.color.transparent);

        purchasePrefs = new PrefsEditorHolder(getApplicationContext(),
                "is_in_app_purchased");

    }

    /**
     * Renders the view and trims the transparent border around what was drawn. A pixel counts as
     * content when its whole ARGB value is non-zero, so only fully transparent black counts as
     * empty. The bounds are the first and last content rows and columns; if no pixel is content,
     * the whole bitmap is kept. A view with zero width or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap cropToContent(PhotoEditorView view) {

        // Render the view into a bitmap of its own size
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);

        // Draw the view to the bitmap
        view.draw(new Canvas(screenshot));

        // Crop the bitmap to only the visible content
        int top = 0;
        int bottom = screenshot.getHeight() - 1;
        int left = 0;
        int right = screenshot.getWidth() - 1;

        // One int per pixel in row-major order, so pixel (x, y) sits at index y * width + x; a
        // 1080 x 1920 view needs 2,073,600 ints, about 8.3 MB on top of the bitmap itself.
        int[] pixels = new int[screenshot.getWidth() * screenshot.getHeight()];
        screenshot.getPixels(pixels, 0, screenshot.getWidth(), 0, 0,
                screenshot.getWidth(), screenshot.getHeight());

        // Find the left, top, right, and bottom pixels
        leftSearch:
        for (int x = 0; x < screenshot.getWidth(); x++) {
            // Scans column by column from the left, top to bottom within each column, and stops at
            // the first non-zero pixel, so left becomes the first column holding any content.
            for (int y = 0; y < screenshot.getHeight(); y++) {
                if (pixels[y * screenshot.getWidth() + x] != 0) {
                    left = x;
                    break leftSearch;
                }
            }
        }
        // Each row starts at left because every column before it was found empty; the right and
        // bottom searches likewise stop at left and top.
        topSearch:
        for (int y = 0; y < screenshot.getHeight(); y++) {
            for (int x = left; x < screenshot.getWidth(); x++) {
                if (pixels[y * screenshot.getWidth() + x] != 0) {
                    top = y;
                    break topSearch;
                }
            }
        }
        // Worked case: in a 10 x 10 bitmap whose only content pixel is (3, 7), the four scans give
        // left 3, top 7, right 3 and bottom 7, so the crop below is 1 x 1.
        rightSearch:
        for (int x = screenshot.getWidth() - 1; x >= left; x--) {
            for (int y = screenshot.getHeight() - 1; y >= top; y--) {
                if (pixels[y * screenshot.getWidth() + x] != 0) {
                    right = x;
                    break rightSearch;
                }
            }
        }
        bottomSearch:
        for (int y = screenshot.getHeight() - 1; y >= top; y--) {
            for (int x = screenshot.getWidth() - 1; x >= left; x--) {
                if (pixels[y * screenshot.getWidth() + x] != 0) {
                    bottom = y;
                    break bottomSearch;
                }
            }
        }

        // Crop the bitmap to the visible content
        Bitmap croppedBitmap = Bitmap.createBitmap(screenshot, left, top,
                right - left + 1, bottom - top + 1);

        // Return the cropped bitmap
        return croppedBitmap;
    }

    /**
     * Clears the shared reference only while it still points here, so a newer activity that
     * registered itself in its own onResume is not unset.
     */
    @Override
    public void onDestroy() {
        // If this activity is being destroyed and it's the current one, reset it
        if (this.equals(appController.currentActivity)) {
            appController.currentActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Same guarded reset as onDestroy; between them and onResume, this class keeps currentActivity
     * pointing here only while it is resumed.
     */
    @Override
    public final void onPause() {
        // If this activity is being paused and it's the current one, reset it
        if (this.equals(appController.currentActivity)) {
            appController.currentActivity = null;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Set this activity as the current one
        appController.currentActivity = this;

        // Logs each resume at error level with the activity's toString under a fixed tag.
        Log.e("CurrentActivity_001", this.toString());

    }

    /**
     * Returns how far the child's midpoint lies past the container's midpoint along the helper's
     * axis: positive beyond the center, negative before it. For example, a decorated start of 100
     * and a size of 50 give a child midpoint of 125; with start padding 20 and total space 400 the
     * container midpoint is 220, so the result is -95.
     */
    public static int centerOffset(RecyclerView.LayoutManager layoutManager, View child,
                                       OrientationHelper helper) {
        int decoratedStart = helper.getDecoratedStart(child);
        // Integer division truncates, so a child 51 pixels long contributes a half of 25.
        int childMid = decoratedStart + (helper.getDecoratedMeasurement(child) / 2);
        int containerMid;
        // Which helper values give the container midpoint depends on whether the attached
        // RecyclerView clips to its padding. With no RecyclerView attached, the end is used.
        if (layoutManager.getClipToPadding()) {
            int padStart = helper.getStartAfterPadding();
            containerMid = padStart + helper.getTotalSpace() / 2;
        } else {
            containerMid = helper.getEnd() / 2;
        }
        return childMid - containerMid;
    }

    /**
     * Lists the backgrounds asset folder and wraps each file from index start onward; start 2 with
     * five files gives three items. A start past the end gives an empty list, while a negative
     * start throws on files[i], which the catch prints, leaving the list empty.
     */
    public static ArrayList loadBackgroundAssets(Activity activity, int start) {
        ArrayList entries = new ArrayList<>();
        try {
            String[] files = activity.getResources().getAssets().list("backgrounds");
            if (files != null) {
                for (int i = start; i < files.length; i++) {
                    String path = "file:///android_asset/backgrounds/" + files[i];
                    // Items from assets carry id -1 and a path, while loadColorResources makes
                    // items with a resource id and a null path.
                    entries.add(new BackgroundItem(-1, path));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entries;
    }
    /**
     * Builds one BackgroundItem per entry of the colors_list typed array, holding the entry's
     * resource id and a null path; an entry that is not a resource reference yields id -1.
     */
    public static ArrayList loadColorResources(Activity activity) {
        TypedArray array = activity.getResources().obtainTypedArray(R.array.colors_list);
        ArrayList list = new ArrayList<>();
        int index = 0;
        while (index < array.length()) {
            int id = array.getResourceId(index, -1);
            String url = "android.resource://com.za.backgroundchanger.photoeditor/" + id;
            Uri.parse(url);
            list.add(new BackgroundItem(id, null));
            ++index;
        }
        // Hands the TypedArray back to the framework once every id has been read.
        array.recycle();
        return list;
    }

    /**
     * Wraps each int of all_colors in a ColorItem with the first replaced by transparent: red,
     * blue becomes transparent, blue. An empty array gives an empty list.
     */
    public static ArrayList loadAllColors(Activity activity) {
        int[] colorArray = activity.getResources().getIntArray(R.array.all_colors);
        ArrayList list = new ArrayList<>();

        int index = 0;
        while (index < colorArray.length) {
            ColorItem item = new ColorItem();
            item.color = colorArray[index];
            // The first entry is always transparent
            if (index == 0) {
                item.color = Color.TRANSPARENT;
            }
            list.add(item);
            ++index;
        }
        return list;
    }

    /**
     * Reads the whole filters_data raw resource as UTF-8 text and parses it as an object whose All
     * Filters array lists the filters. One FilterItem is made per element, and only its name is
     * set.
     */
    public static ArrayList loadFilters(MainActivity activity) {
        ArrayList filters = new ArrayList<>();
        Resources resources = activity.getResources();
        InputStream inputStream = resources.openRawResource(R.raw.filters_data);
        Writer writer = new StringWriter();
        // The text is copied in chunks of at most 1024 chars; a read error is printed and parsing
        // goes on with whatever was copied so far.
        char[] buffer = new char[1024];
        int length;
        try {
            try {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                while ((length = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String filtersJson = writer.toString();
            try {
                JSONObject jsonObject = new JSONObject(filtersJson);
                JSONArray jsonArray = jsonObject.getJSONArray("All Filters");
                // Each element needs the string fields id, name and image and a boolean-like
                // isLocked; the first element that fails one of these throws, ending the loop with
                // the earlier filters kept.
                for (int i = 0; i < jsonArray.length(); i++) {
                    FilterItem filterItem = new FilterItem();
                    JSONObject filterObject = jsonArray.getJSONObject(i);
                    String id = filterObject.getString("id");
                    String name = filterObject.getString("name");
                    filterItem.name = name;
                    String image = filterObject.getString("image");
                    boolean isLocked = filterObject.getBoolean("isLocked");
                    filters.add(filterItem);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } finally {
            // Closing in finally releases the stream whether reading or parsing failed.
            try {
                inputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        return filters;
    }


    /**
     * Returns one FontItem per file in the fonts asset folder, holding the bare file name with no
     * folder or scheme; a listing error leaves the list empty.
     */
    public static ArrayList loadFontNames(Activity activity) {
        ArrayList list = new ArrayList<>();
        try {
            String[] fontFiles = activity.getResources().getAssets().list("fonts");
            if (fontFiles != null) {
                int index = 0;
                while (index < fontFiles.length) {
                    FontItem item = new FontItem();
                    item.fileName = fontFiles[index];
                    list.add(item);
                    ++index;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Turns each name in the given asset folder into a full asset URL made of the asset scheme,
     * the folder and the name; a folder with no entries gives an empty list.
     */
    public static ArrayList listAssetFiles(Activity activity, String directory) {
        ArrayList list = new ArrayList();
        try {
            String[] files = activity.getResources().getAssets().list(directory);
            if (files != null) {
                for (String file : files) {
                    list.add("file:///android_asset/" + directory + "/" + file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Same shape as loadBackgroundAssets for the profiles folder with no start index, but walks
     * the listing from last to first: files a, b, c give items for c, b, a.
     */
    public static ArrayList loadProfiles(Activity activity) {
        ArrayList profiles = new ArrayList();
        try {
            String[] imageFiles = activity.getResources().getAssets().list("profiles");
            if (imageFiles != null) {
                for (int i = imageFiles.length - 1; i >= 0; i--) {
                    String url = "file:///android_asset/profiles/" + imageFiles[i];
                    profiles.add(new BackgroundItem(-1, url));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return profiles;
    }



    /**
     * Returns plain URL strings rather than items, one per file in the stickers folder, in listing
     * order.
     */
    public static ArrayList loadStickers(Activity activity) {
        ArrayList stickers = new ArrayList();
        try {
            String[] fileNames = activity.getResources().getAssets().list("stickers");
            if (fileNames != null) {
                for (String fileName : fileNames) {
                    String url = "file:///android_asset/stickers/" + fileName;
                    stickers.add(url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stickers;
    }


    /**
     * Shows the alert at once on the given activity; the positive button's work is done by the
     * listener built with this activity, the value 1 and the target activity.
     */
    public final void showSettingsDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("Grant Permissions");
        dialogBuilder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        dialogBuilder.setPositiveButton("GOTO SETTINGS", new com.applovin.impl.privacy.a.k_2(this, 1, activity));
        dialogBuilder.setNegativeButton("Cancel", new DialogCancelListener());
        dialogBuilder.show();
    }


    /**
     * From Android 10 (API 29) onward only CAMERA is requested, while older versions also ask for
     * WRITE_EXTERNAL_STORAGE. Dexter reports the outcome later to PermissionCallback, whose last
     * argument is 0 for the camera-only set and 1 for the pair.
     */
    public final void requestCameraPermissions(MainActivity activity, int code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Dexter.withContext(activity)
                    .withPermissions(Manifest.permission.CAMERA)
                    .withListener(new PermissionCallback(this, code, activity, 0))
                    .check();
        } else {
            Dexter.withContext(activity)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionCallback(this, code, activity, 1))
                    .check();
        }
    }




    /**
     * Starts ImagePickerActivity with option 0, a 1:1 aspect that is not locked and a 1000 x 1000
     * size cap; the result returns to the caller's onActivityResult with requestCode. The extra
     * keys must match what the picker reads exactly, including the capital Y.
     */
    public static void openCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", false);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        intent.putExtra("", "");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Maps the clicked view's id to one of four package ids, with any unlisted id falling to the
     * fourth, and opens that app's store page with ACTION_VIEW. A failure such as no app able to
     * handle the intent is logged instead of thrown.
     */
    public void adsButtonOnClick(View v) {
        String url;
        switch (v.getId()) {
            case R.id.im2_none:
                url = "com.example.app.one";
                break;

            case R.id.im3_none:
                url = "com.example.app.two";
                break;

            case R.id.im4_none:
                url = "com.example.app.three";
                break;

            default:
                url = "com.example.app.four";
                break;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
        } catch (Exception e) {
            Log.e("MainAct_Oth_Click", e.toString());
        }
    }


    /**
     * Option 1 sends no size limit extras, unlike openCamera.
     */
    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", false);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // As with openCamera, the picked image comes back through the caller's onActivityResult
        // with requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Replaces whatever fragment sits in the activity's frameLayout with the given one under tag,
     * using slide_up_anim to enter and slide_down_anim to exit. The transaction goes on the back
     * stack, so Back reverses it, with no pop animation because of the two zeros.
     */
    public static void replaceWithFragment(MainActivity activity, FragmentManager fragmentManager, Fragment fragment, String tag) {
        // Throws NullPointerException at once when fragmentManager is null.
        fragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_up_anim, R.anim.slide_down_anim, 0, 0);
        // If the current layout has no view with this id, findViewById returns null and getId
        // throws NullPointerException.
        int containerViewId = ((FrameLayout) activity.findViewById(R.id.frameLayout)).getId();
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        } else {
            transaction.replace(containerViewId, fragment, tag);
            // isAddToBackStackAllowed is false once disallowAddToBackStack has been called on the
            // transaction; in that case this throws instead of committing.
            if (transaction.isAddToBackStackAllowed()) {
                transaction.addToBackStack(null);
                // commit only schedules the transaction; it runs later on the main thread, not
                // before this method returns.
                transaction.commit();
            } else {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        }
    }



    /**
     * Reads edit_options_data the same way loadFilters reads its file and returns the strings of
     * the array stored under the key given in string. An absent key or a non-array value throws
     * JSONException, which is printed, giving an empty list.
     */
    public final ArrayList loadEditOptions(Context context, String string) {
        ArrayList options = new ArrayList<>();
        Resources resources = context.getResources();
        InputStream inputStream = resources.openRawResource(R.raw.edit_options_data);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        int length;
        try {
            try {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                while ((length = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String optionsJson = writer.toString();
            try {
                JSONObject jsonObject = new JSONObject(optionsJson);
                JSONArray jsonArray = jsonObject.getJSONArray(string);
                for (int i = 0; i < jsonArray.length(); i++) {
                    options.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return options;
    }

    /**
     * Creates a new BillingConnector with a fresh listener, then branches on its state. Ready,
     * connecting (state 1) and closed (state 3) each record the outcome and hand a
     * ConnectionResults value to the MultiRoleHolder, while any other state starts a bind to the
     * Play Store billing service. The returned list is the one given to the MultiRoleHolder.
     */
    public final ArrayList startBillingConnection() {
        ArrayList arrayList = new ArrayList();
        purchasesListener = new SegmentationErrorListener(this, 7);
        Context applicationContext = getApplicationContext();
        SegmentationErrorListener purchasesUpdatedListener = purchasesListener;
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchasesUpdatedListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        {
            BillingConnector bc = new BillingConnector(applicationContext, purchasesUpdatedListener);
            billingClient = bc;
        }
        // Receives each immediate outcome through queryPurchases and is also given to
        // ServiceConnectionHandler when a bind is attempted; it shares arrayList with the caller.
        MultiRoleHolder multiHolder = new MultiRoleHolder(this, 0, arrayList);
        // isReady is checked before the numeric states, so a ready connector takes this branch
        // whatever its state value.
        if (billingClient.isReady()) {
            r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            EventLogger eventLogger = billingClient.logger;
            p2_2 paramsBuilder = LogEvents.success(6);
            ((BillingEventLogger) eventLogger).logSuccess(paramsBuilder);
            multiHolder.queryPurchases(ConnectionResults.alreadyConnected);
        } else if (billingClient.state == 1) {
            r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            EventLogger eventLogger = billingClient.logger;
            ConnectionResult ex = ConnectionResults.connecting;
            m2_2 paramsBuilder = LogEvents.failure(37, 6, ex);
            ((BillingEventLogger) eventLogger).logFailure(paramsBuilder);
            multiHolder.queryPurchases(ex);
        } else if (billingClient.state == 3) {
            r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            EventLogger eventLogger = billingClient.logger;
            ConnectionResult ex = ConnectionResults.clientClosed;
            m2_2 paramsBuilder = LogEvents.failure(38, 6, ex);
            ((BillingEventLogger) eventLogger).logFailure(paramsBuilder);
            multiHolder.queryPurchases(ex);
        } else {
            // Marked as connecting before binding; each failure path below sets it back to 0,
            // which sends a later call down this branch again.
            billingClient.state = 1;
            r_2.d("BillingClient", "Starting in-app billing setup.");
            billingClient.serviceConnection = new ServiceConnectionHandler(billingClient, multiHolder);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Looks for services answering the billing bind action inside the Play Store package;
            // only the first match is used.
            List resolveInfos = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
            // Failure code reported when the service cannot be bound
            int i = 1;
            // Failure code trace: 41 when nothing resolves, 1 when the match has no serviceInfo,
            // 40 when the match is in another package or has no name, and 39 when bindService
            // refuses.
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                ServiceInfo serviceInfo = ((ResolveInfo) resolveInfos.get(0)).serviceInfo;
                if (serviceInfo != null) {
                    String str = serviceInfo.packageName;
                    String str2 = serviceInfo.name;
                    if ("com.android.vending".equals(str) && str2 != null) {
                        ComponentName componentName = new ComponentName(str, str2);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                        // A true result only means binding has started; the connected callback
                        // reaches serviceConnection later, so this path returns without recording
                        // a result.
                        if (billingClient.context.bindService(intent2, billingClient.serviceConnection, Context.BIND_AUTO_CREATE)) {
                            r_2.d("BillingClient", "Service was bonded successfully.");
                            return arrayList;
                        }
                        r_2.e("BillingClient", "Connection to Billing service is blocked.");
                        i = 39;
                    } else {
                        r_2.e("BillingClient", "The device doesn't have valid Play Store.");
                        i = 40;
                    }
                }
            } else {
                i = 41;
            }
            billingClient.state = 0;
            r_2.d("BillingClient", "Billing service unavailable on device.");
            EventLogger eventLogger = billingClient.logger;
            ConnectionResult ex = ConnectionResults.serviceUnavailable;
            m2_2 paramsBuilder = LogEvents.failure(i, 6, ex);
            ((BillingEventLogger) eventLogger).logFailure(paramsBuilder);
            multiHolder.queryPurchases(ex);
        }
        return arrayList;
    }


    /**
     * Applies a default template style and then, unless the static isAdFree flag is set, asks
     * AppControllerGgl to load a native ad with a callback holding the template view. When the
     * flag is set, the view keeps only the style.
     */
    public final void loadNativeAd(MainActivity activity, TemplateView templateView) {
        NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
        new ColorDrawable(Color.parseColor("#e6e6e6"));
        templateView.setStyles(styleBuilder.build());
        if (!AppControllerGgl.isAdFree) {
            AppControllerGgl.loadNativeAd(activity, new NativeAdLoadCallback(this, templateView, 2));

        }
    }

    /**
     * Shows a short toast and schedules a ToastCanceller built from it to run 1500 ms later. new
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the main thread.
     */
    public final void showToast(String message) {
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        new Handler().postDelayed(new ToastCanceller(toast, 2), 1500);
        if (toast != null) {
            toast.show();
        }
    }


    /**
     * Alias for showToast with the same timing.
     */
    public final void showMessage(String message) { showToast(message); }

    /**
     * Builds the dialog without showing it; showPurchaseDialogIfReady shows it. The window is set to
     * MATCH_PARENT in both directions.
     */
    public final void showPurchaseDialog(MainActivity activity, ArrayList list) {
        purchaseDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        purchaseDialog.setContentView(R.layout.layout_purchase_dialog);
        purchaseDialog.setCancelable(true);

        purchaseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        purchaseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // findViewById returns null if layout_purchase_dialog lacks one of these ids, and the
        // setOnClickListener calls below then throw.
        View closeButton = purchaseDialog.findViewById(R.id.closeBtn);
        View continueButton = purchaseDialog.findViewById(R.id.continueBtn);
        View privacyText = purchaseDialog.findViewById(R.id.tv_privacy);
        // ToolbarClickListener is shared with showExitDialog and the int differs per button: 1 for
        // close here, 2 for the privacy text, and 0 for the exit dialog's cancel button.
        closeButton.setOnClickListener(new ToolbarClickListener(this, 1));
        continueButton.setOnClickListener(new com.applovin.impl.adview.activity.b.m_2(this, activity, list, 8));
        privacyText.setOnClickListener(new ToolbarClickListener(this, 2));
    }

    /**
     * Does nothing until showPurchaseDialog has built a dialog; after that it shows the most
     * recently built one.
     */
    public final void showPurchaseDialogIfReady() {
        Dialog dialog = purchaseDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * i from 1 to 8 picks the parameter at that position, from 1 for hair to 8 for tie, and tints
     * it selectedColor while the other seven get unselectedColor; i 4, for example, highlights
     * only imgGlasses. Any other i changes nothing. Every ImageView must hold a drawable, or
     * setTint throws on the null.
     */
    public final void updateSelectionTints(ImageView imgHair, ImageView imgBeard, ImageView imgShirt, ImageView imgGlasses, ImageView imgSkin, ImageView imgTatoo, ImageView imgMoustache, ImageView imgTie, int i) {
        switch (i) {
            case 1:
                imgHair.getDrawable().setTint(selectedColor);
                imgBeard.getDrawable().setTint(unselectedColor);
                imgShirt.getDrawable().setTint(unselectedColor);
                imgGlasses.getDrawable().setTint(unselectedColor);
                imgSkin.getDrawable().setTint(unselectedColor);
                imgTatoo.getDrawable().setTint(unselectedColor);
                imgMoustache.getDrawable().setTint(unselectedColor);
                imgTie.getDrawable().setTint(unselectedColor);
                break;
            case 2:
                imgHair.getDrawable().setTint(unselectedColor);
                imgBeard.getDrawable().setTint(selectedColor);
                imgShirt.getDrawable().setTint(unselectedColor);
                imgGlasses.getDrawable().setTint(unselectedColor);
                imgSkin.getDrawable().setTint(unselectedColor);
                imgTatoo.getDrawable().setTint(unselectedColor);
                imgMoustache.getDrawable().setTint(unselectedColor);
                imgTie.getDrawable().setTint(unselectedColor);
                break;
            case 3:
                imgHair.getDrawable().setTint(unselectedColor);
                imgBeard.getDrawable().setTint(unselectedColor);
                imgShirt.getDrawable().setTint(selectedColor);
                imgGlasses.getDrawable().setTint(unselectedColor);
                imgSkin.getDrawable().setTint(unselectedColor);
                imgTatoo.getDrawable().setTint(unselectedColor);
                imgMoustache.getDrawable().setTint(unselectedColor);
                imgTie.getDrawable().setTint(unselectedColor);
                break;
            case 4:
                imgHair.getDrawable().setTint(unselectedColor);
                imgBeard.getDrawable().setTint(unselectedColor);
                imgShirt.getDrawable().setTint(unselectedColor);
                imgGlasses.getDrawable().setTint(selectedColor);
                imgSkin.getDrawable().setTint(unselectedColor);
                imgTatoo.getDrawable().setTint(unselectedColor);
                imgMoustache.getDrawable().setTint(unselectedColor);
                imgTie.getDrawable().setTint(unselectedColor);
                break;
            case 5:
                imgHair.getDrawable().setTint(unselectedColor);
                imgBeard.getDrawable().setTint(unselectedColor);
                imgShirt.getDrawable().setTint(unselectedColor);
                imgGlasses.getDrawable().setTint(unselectedColor);
                imgSkin.getDrawable().setTint(selectedColor);
                imgTatoo.getDrawable().setTint(unselectedColor);
                imgMoustache.getDrawable().setTint(unselectedColor);
                imgTie.getDrawable().setTint(unselectedColor);
                break;
            case 6:
                imgHair.getDrawable().setTint(unselectedColor);
                imgBeard.getDrawable().setTint(unselectedColor);
                imgShirt.getDrawable().setTint(unselectedColor);
                imgGlasses.getDrawable().setTint(unselectedColor);
                imgSkin.getDrawable().setTint(unselectedColor);
                imgTatoo.getDrawable().setTint(selectedColor);
                imgMoustache.getDrawable().setTint(unselectedColor);
                imgTie.getDrawable().setTint(unselectedColor);
                break;
            case 7:
                imgHair.getDrawable().setTint(unselectedColor);
                imgBeard.getDrawable().setTint(unselectedColor);
                imgShirt.getDrawable().setTint(unselectedColor);
                imgGlasses.getDrawable().setTint(unselectedColor);
                imgSkin.getDrawable().setTint(unselectedColor);
                imgTatoo.getDrawable().setTint(unselectedColor);
                imgMoustache.getDrawable().setTint(selectedColor);
                imgTie.getDrawable().setTint(unselectedColor);
                break;
            case 8:
                imgHair.getDrawable().setTint(unselectedColor);
                imgBeard.getDrawable().setTint(unselectedColor);
                imgShirt.getDrawable().setTint(unselectedColor);
                imgGlasses.getDrawable().setTint(unselectedColor);
                imgSkin.getDrawable().setTint(unselectedColor);
                imgTatoo.getDrawable().setTint(unselectedColor);
                imgMoustache.getDrawable().setTint(unselectedColor);
                imgTie.getDrawable().setTint(selectedColor);
                break;
        }
    }




    /**
     * Builds the dialog into exitDialog without showing it. The window spans the full width and
     * wraps its height over a transparent background, and Back or a touch outside cancels it. The
     * cancel button gets ToolbarClickListener with 0, and the OK button a ClickDispatcher holding
     * 11 and the activity.
     */
    public final void showExitDialog(MainActivity activity) {
        exitDialog = new Dialog(activity);
        exitDialog.setContentView(R.layout.dialog_layout_exit_from_edit);
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.setCancelable(true);

        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View backButton = exitDialog.findViewById(R.id.cancel_btn);
        View dismissButton = exitDialog.findViewById(R.id.okBtn);

        backButton.setOnClickListener(new ToolbarClickListener(this, 0));
        dismissButton.setOnClickListener(new ClickDispatcher(this, 11, activity));

    }

    /**
     * Returns a new bitmap in which none, one or both halves of the picture are grayscale. Types
     * 1, 2 and 6 split left and right, and 4, 8 and 9 split top and bottom; type 1 copies both
     * halves unchanged, and 9 grays both. Any other type returns the blank, fully transparent
     * bitmap created below.
     */
    public final Bitmap makeSplitEffect(Bitmap bitmap, int type) {
        // Full-size bitmap used as the source of the first half; the second half is always drawn
        // from the original.
        Bitmap splitBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // getConfig can return null for some bitmap formats; ARGB_8888 is used then.
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        Bitmap image = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
        Canvas canvas = new Canvas(image);
        Paint paint = new Paint();
        ColorMatrix filterMatrix = new ColorMatrix();
        // Saturation 0 turns each pixel drawn through this paint gray; draws with a null paint
        // keep their colors.
        filterMatrix.setSaturation(0f);
        paint.setColorFilter(new ColorMatrixColorFilter(filterMatrix));

        switch (type) {
            case 1:
                // Integer halves: width 101 gives a left half covering x 0 to 49 and a right half
                // covering 50 to 100, because Rect's right edge is exclusive, so the odd column
                // goes to the second half.
                topRect = new Rect(0, 0, bitmap.getWidth() / 2, bitmap.getHeight());
                bottomRect = new Rect(bitmap.getWidth() / 2, 0, bitmap.getWidth(), bitmap.getHeight());
                // Source and destination rects are the same, so each half lands in its own place
                // without scaling.
                canvas.drawBitmap(splitBm, topRect, topRect, null);
                canvas.drawBitmap(bitmap, bottomRect, bottomRect, null);
                break;
            case 2:
                topRect = new Rect(0, 0, bitmap.getWidth() / 2, bitmap.getHeight());
                bottomRect = new Rect(bitmap.getWidth() / 2, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(splitBm, topRect, topRect, paint);
                canvas.drawBitmap(bitmap, bottomRect, bottomRect, null);
                break;
            case 4:
                // Height 7 splits into rows 0 to 2 on top and rows 3 to 6 below.
                topRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight() / 2);
                bottomRect = new Rect(0, bitmap.getHeight() / 2, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(splitBm, topRect, topRect, paint);
                canvas.drawBitmap(bitmap, bottomRect, bottomRect, null);
                break;
            case 6:
                topRect = new Rect(0, 0, bitmap.getWidth() / 2, bitmap.getHeight());
                bottomRect = new Rect(bitmap.getWidth() / 2, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(splitBm, topRect, topRect, null);
                canvas.drawBitmap(bitmap, bottomRect, bottomRect, paint);
                break;
            case 8:
                topRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight() / 2);
                bottomRect = new Rect(0, bitmap.getHeight() / 2, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(splitBm, topRect, topRect, null);
                canvas.drawBitmap(bitmap, bottomRect, bottomRect, paint);
                break;
            case 9:
                topRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight() / 2);
                bottomRect = new Rect(0, bitmap.getHeight() / 2, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(splitBm, topRect, topRect, paint);
                canvas.drawBitmap(bitmap, bottomRect, bottomRect, paint);
                break;
        }
        return image;
    }
    /**
     * Starts an animated scroll to position with a CenteringSmoothScroller built from this
     * activity, the RecyclerView's context and the manager. LinearLayoutManager implements
     * ScrollVectorProvider, so the check below fails only for a null manager, and then nothing
     * happens.
     */
    public void smoothScrollToCenter(int position, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        LinearSmoothScroller scroller;
        // Only managers that give scroll vectors get a scroller; for others the manager is left
        // unchanged.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            scroller = new CenteringSmoothScroller(this, recyclerView.getContext(), layoutManager,1);
        } else {
            scroller = null;
        }

        if (scroller != null) {
            // The target must be set before startSmoothScroll, which starts the scroller toward
            // it.
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
