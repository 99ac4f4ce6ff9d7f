/*
 * Runs the background-removal editor screen. It loads a photo from the launching intent with
 * Glide. One onClick handles every tab, sub-tool, undo, redo and Done tap, and drives a
 * MaskEditorView by setting its mode, erase offset and magic threshold. Undo and redo move through
 * the static pixelHistory list on MaskEditorView and copy the stored pixel array into editBitmap,
 * mirroring sourceBitmap first when flipHistory marks that step. Automatic removal sends the
 * editor's bitmap to the Huawei ML Kit image segmentation analyzer, whose listeners run on the UI
 * executor. A replacement photo arrives through onActivityResult, and Done hands saving to a
 * background thread that reports back through a main-thread Handler.
 */
package com.renvilin.photobgremover.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import app.support.CameraPermissionListener;

import com.google.android.gms.ads.AdRequest;

import app.listeners.BitmapLoadCallback;
import app.listeners.SeekBarListener;

import com.applovin.exoplayer2.a.q_2;
import com.applovin.impl.sdk.k0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.karumi.dexter.Dexter;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;

import ib.CallbackTask;
import ib.SegmentationAnalyzerTask;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kc.OverlayMessageView;

import lc.OverlayListener;

import segmentation.SegmentationErrorListener;

import app.editor.views.MaskEditorView;

import app.prefs.AppHelper;

/**
 * The activity is its own click listener, so one onClick dispatches every registered view by its
 * id; showToast, used when AI removal finds no bitmap, is inherited.
 */
public class AutoRemBgActivity extends MainActivity implements View.OnClickListener {

    /**
     * Bound in onCreate; this activity is registered as the click listener of each tab,
     * sub-button, undo, redo and Done.
     */
    public ImageView previewImage, eraseButton, unEraseButton, brushSize1Button, brushSize2Button, brushSize3Button, brushSize4Button, magicRemoveButton, magicRestoreButton;
    public ImageView undoButton, redoButton;
    /**
     * Not assigned anywhere in this class, so nearly every use is null-checked; while it is null,
     * taps only change the toolbar views.
     */
    public MaskEditorView maskEditorView;
    /**
     * loadingDialog covers photo loading and segmentation, saveDialog is shown on Done; both can
     * be dismissed by a touch outside or by back.
     */
    public Dialog loadingDialog, saveDialog;
    public RelativeLayout eraserLayout, magicWandLayout;
    /**
     * Starts at progress 15 in onCreate, but resetMagicThreshold sets it to 0 each time a magic
     * tool is chosen.
     */
    public SeekBar magicSeekBar;

    /**
     * Set to false right after an interstitial is requested in onCreate, and set to true at the
     * end of every onClick, whichever branch ran.
     */
    public boolean adShown = false;

    public RelativeLayout rootView;
    public LinearLayout magicWandTab, eraserTab, flipTab, manualTab, cameraTab, aiRemoveTab;
    public Button doneButton;
    /**
     * Set to 0 in the static block and passed as the editor mode by the erase sub-button, the same
     * value the eraser tab passes as a literal.
     */
    public static final int defaultZero;
    /**
     * First read from the "imagePath" intent extra, then replaced by the picked Uri's string form
     * in onActivityResult.
     */
    public String imagePath;

    public Bitmap editedBitmap;
    public String lastPath;
    public AppHelper appHelper;

    public int imageWidth;
    public int imageHeight;
    public int bottomBarHeight, toolbarHeight;

    public int viewWidth;
    public int viewHeight;

    public int cropLeft;
    public int cropTop;
    public double scaleFactor;

    static {
        defaultZero = 0;
    }

    /**
     * Builds an OverlayMessageView anchored to targetLayout with the given title, content only
     * when it is non-null, and listener. It adds the overlay over the whole window and fades it
     * in.
     */
    public static void showOverlay(AutoRemBgActivity activity, String title, String content, LinearLayout targetLayout, OverlayListener listener) {
        OverlayMessageView overlayView = new OverlayMessageView(activity, targetLayout);        overlayView.gravity = 1;overlayView.dismissType = 1;overlayView.pointerType = 1;
        float density = activity.getResources().getDisplayMetrics().density;overlayView.setTitle(title);
        if (content != null) {overlayView.setContentText(content);}overlayView.overlayListener = listener;overlayView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));overlayView.setClickable(false);
        // Adding the overlay to the decor view puts it above the toolbar and content; setFillAfter
        // keeps the fade at full opacity once the 400 ms animation ends.
        ViewGroup decorView = (ViewGroup) ((Activity) overlayView.getContext()).getWindow().getDecorView();decorView.addView(overlayView);Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);fadeIn.setDuration(400);fadeIn.setFillAfter(true);overlayView.startAnimation(fadeIn);
    }

    /**
     * Order matters: the layout is inflated before any findViewById, and the loading dialog must
     * exist before setLoadingVisible(true) shows it ahead of the Glide requests.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(com.za.backgroundchanger.photoeditor.R.layout.activity_auto_rem_bg);

        // Requests a banner into ad_view_container with a default AdRequest before the rest of the
        // screen is set up.
        FrameLayout adContainer = findViewById(com.za.backgroundchanger.photoeditor.R.id.ad_view_container);AdRequest.Builder requestBuilder = new AdRequest.Builder();AdRequest adRequest = requestBuilder.build();AppControllerGgl.loadBanner(this, adContainer, adRequest);
        imagePath = getIntent().getStringExtra("imagePath");appHelper = new AppHelper(this);

        // every fourth counted action shows a full-screen ad
        int adCounter = AppControllerGgl.appState;
        // With appState 8, 8 % 4 is 0 and the interstitial is requested; 6 is skipped, and 0 is
        // skipped by the > 0 test even though 0 % 4 is 0.
        if (adCounter > 0 && adCounter % 4 == 0) {AppControllerGgl.showInterstitialAd(this, null);this.adShown = false;}
        Toolbar toolbar = findViewById(com.za.backgroundchanger.photoeditor.R.id.toolbar);setSupportActionBar(toolbar);toolbar.setNavigationOnClickListener(new com.applovin.impl.a.a.c_2(this,7));

        // The transparent window background leaves only the dialog layout visible; getWindow is
        // null-checked before it is styled.
        this.loadingDialog = new Dialog(this);this.loadingDialog.setContentView(com.za.backgroundchanger.photoeditor.R.layout.dialog_layout_loading_progress);this.loadingDialog.setCanceledOnTouchOutside(true);this.loadingDialog.setCancelable(true);if (this.loadingDialog.getWindow() != null) {this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);}
        this.saveDialog = new Dialog(this);this.saveDialog.setContentView(com.za.backgroundchanger.photoeditor.R.layout.dialog_layout_loading_prog);this.saveDialog.setCanceledOnTouchOutside(true);this.saveDialog.setCancelable(true);if (this.saveDialog.getWindow() != null) {this.saveDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);}

        // The ids button1 to button6 are the tabs that onClick handles as magic wand, eraser,
        // flip, manual, camera and AI remove, in that order.
        this.previewImage = findViewById(com.za.backgroundchanger.photoeditor.R.id.imageView);this.doneButton = (Button)findViewById(com.za.backgroundchanger.photoeditor.R.id.btnDone);this.undoButton = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.btnUndo);this.redoButton = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.btnRedo);this.rootView = (RelativeLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.rootView);this.magicWandTab = (LinearLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.button1);this.eraserTab = (LinearLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.button2);this.flipTab = (LinearLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.button3);this.manualTab = (LinearLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.button4);this.cameraTab = (LinearLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.button5);this.aiRemoveTab = (LinearLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.button6);this.magicWandTab.setOnClickListener(this);this.eraserTab.setOnClickListener(this);this.flipTab.setOnClickListener(this);this.manualTab.setOnClickListener(this);this.cameraTab.setOnClickListener(this);this.aiRemoveTab.setOnClickListener(this);this.doneButton.setOnClickListener(this);this.undoButton.setOnClickListener(this);this.redoButton.setOnClickListener(this);
        // Sub-tool views inside eraser_layout and magicWand_layout; each also reports to onClick.
        this.eraseButton = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.erase_sub_button);this.unEraseButton = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.unerase_sub_button);this.brushSize1Button = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.brush_size_1_button);this.brushSize2Button = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.brush_size_2_button);this.brushSize3Button = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.brush_size_3_button);this.brushSize4Button = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.brush_size_4_button);this.magicRemoveButton = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.magic_remove_button);this.magicRestoreButton = (ImageView)findViewById(com.za.backgroundchanger.photoeditor.R.id.magic_restore_button);this.magicSeekBar = (SeekBar)findViewById(com.za.backgroundchanger.photoeditor.R.id.magic_seekbar);this.eraserLayout = (RelativeLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.eraser_layout);this.magicWandLayout = (RelativeLayout)findViewById(com.za.backgroundchanger.photoeditor.R.id.magicWand_layout);this.magicRemoveButton.setOnClickListener(this);this.magicRestoreButton.setOnClickListener(this);this.eraseButton.setOnClickListener(this);this.unEraseButton.setOnClickListener(this);this.brushSize1Button.setOnClickListener(this);this.brushSize2Button.setOnClickListener(this);this.brushSize3Button.setOnClickListener(this);this.brushSize4Button.setOnClickListener(this);

        // The seek bar is optional in the layout, so its progress and listener are set only when
        // it exists.
        if (this.magicSeekBar != null) {this.magicSeekBar.setProgress(15);this.magicSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this,0));}

        // The photo request uses the application context, so Glide ties it to the app's lifetime;
        // its bitmap goes to the BitmapLoadCallback built with 0, after the loading dialog has
        // been shown.
        this.setLoadingVisible(true);RequestBuilder<Bitmap> imageRequest = Glide.with(this.getApplicationContext()).asBitmap().load(this.imagePath);imageRequest.into(new BitmapLoadCallback(this,0));
        // A second request loads a drawable resource into the callback built with 1;
        // Glide.with(this) ties this one to the activity's lifecycle.
        RequestBuilder<Bitmap> backgroundRequest = Glide.with(this).asBitmap();backgroundRequest = backgroundRequest.load(com.za.backgroundchanger.photoeditor.R.drawable.trp_bg_square);backgroundRequest.into(new BitmapLoadCallback(this,1));

        // The eraser tab starts at full opacity and the others at 0.5, the same pattern the eraser
        // tab branch of onClick sets.
        if (this.magicWandTab != null) {this.magicWandTab.setAlpha(0.5F);}


        if (this.eraserTab != null) {this.eraserTab.setAlpha(1.0F);}
        if (this.flipTab != null) {this.flipTab.setAlpha(0.5F);}
        if (this.manualTab != null) {this.manualTab.setAlpha(0.5F);}
        if (this.cameraTab != null) {this.cameraTab.setAlpha(0.5F);}
        if (this.aiRemoveTab != null) {this.aiRemoveTab.setAlpha(0.5F);}

    }

    /**
     * Builds a new segmentation analyzer on each call and analyses the bitmap asynchronously. The
     * success listener receives updateEditor, and the outcome arrives later on the UI thread, so
     * callers show the loading dialog first.
     */
    public final void segmentImage(Bitmap bitmap, boolean updateEditor) {
        // setExact(true) and analyzer type 0 are fixed here; the settings are rebuilt on every
        // call rather than kept in a field.
        MLImageSegmentationSetting setting = (new MLImageSegmentationSetting.Factory()).setAnalyzerType(0).setExact(true).create();MLImageSegmentationAnalyzer analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        MLFrame frame = (new MLFrame.Creator()).setBitmap(bitmap).create();Task task = analyzer.asyncAnalyseFrame(frame);
        // The cast requires the task returned by asyncAnalyseFrame to be a
        // SegmentationAnalyzerTask, whose addListener takes CallbackTask wrappers.
        q_2 successListener = new q_2(4, this, updateEditor);SegmentationAnalyzerTask analyzerTask = (SegmentationAnalyzerTask)task;
        // Running the callbacks on the UI executor lets the success listener touch views directly.
        TaskExecutors taskExecutors = TaskExecutors.instance;analyzerTask.addListener(new CallbackTask(taskExecutors.uiExecutor, successListener));

        // The error listener is registered on the same task and executor, so a failed analysis is
        // also reported on the UI thread.
        SegmentationErrorListener errorListener = new SegmentationErrorListener(this,1);analyzerTask.addListener(new CallbackTask(taskExecutors.uiExecutor, errorListener));
    }

    /**
     * Only clears selection state; each brush branch in onClick calls this and then selects its
     * own button, so exactly one brush looks selected.
     */
    public final void clearBrushSelection() {
        if (this.brushSize1Button != null) {this.brushSize1Button.setSelected(false);}
        if (this.brushSize2Button != null) {this.brushSize2Button.setSelected(false);}
        if (this.brushSize3Button != null) {this.brushSize3Button.setSelected(false);}
        if (this.brushSize4Button != null) {this.brushSize4Button.setSelected(false);}
    }

    /**
     * Clears the selected flag on all six tabs; opacity is set separately by each onClick branch.
     */
    public final void clearTabSelection() {
        if (this.magicWandTab != null) {this.magicWandTab.setSelected(false);}
        if (this.eraserTab != null) {this.eraserTab.setSelected(false);}
        if (this.flipTab != null) {this.flipTab.setSelected(false);}
        if (this.manualTab != null) {this.manualTab.setSelected(false);}
        if (this.cameraTab != null) {this.cameraTab.setSelected(false);}
        if (this.aiRemoveTab != null) {this.aiRemoveTab.setSelected(false);}

    }

    /**
     * Resets both the seek bar and the editor to 0 so the slider and the threshold in use agree.
     */
    public final void resetMagicThreshold() {
        if (this.magicSeekBar != null) {this.magicSeekBar.setProgress(0);}
        if (this.maskEditorView != null) {this.maskEditorView.setMagicThreshold(0);}
    }

    public final void clearEraseSelection() {
        if (this.eraseButton != null) {this.eraseButton.setSelected(false);}
        if (this.unEraseButton != null) {this.unEraseButton.setSelected(false);}
    }

    /**
     * Null-safe show or dismiss of the loading dialog; calling it when the dialog is already in
     * that state is harmless.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {if (this.loadingDialog != null) {this.loadingDialog.show();}} else if (this.loadingDialog != null) {this.loadingDialog.dismiss();}
    }

    /**
     * Redo is enabled only when the index is below the last entry. With 5 entries and index 4, 4 <
     * 4 fails and the button is disabled and dimmed to 0.3; at index 2 it is enabled. When
     * maskEditorView is null the button is left unchanged.
     */
    public final void updateRedoButton() {
        if (this.maskEditorView != null) {
            ArrayList history = MaskEditorView.pixelHistory;
            if (history != null && history.size() > 0 && MaskEditorView.historyIndex < MaskEditorView.pixelHistory.size() - 1) {this.redoButton.setEnabled(true);this.redoButton.setAlpha(1.0F);} else {this.redoButton.setEnabled(false);this.redoButton.setAlpha(0.3F);}
        }
    }

    /**
     * Undo is enabled only when historyIndex is above 0, so index 0, the oldest entry, leaves it
     * disabled at 0.3 alpha.
     */
    public final void updateUndoButton() {
        if (this.maskEditorView != null) {
            ArrayList history = MaskEditorView.pixelHistory;
            if (history != null && history.size() > 0 && MaskEditorView.historyIndex > 0) {this.undoButton.setEnabled(true);this.undoButton.setAlpha(1.0F);} else {this.undoButton.setEnabled(false);this.undoButton.setAlpha(0.3F);}
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 999 that succeed and carry a picked image ("path") are handled.
        if (requestCode == 999 && resultCode == RESULT_OK && data != null && data.getParcelableExtra("path") != null) {
            Uri imageUri = data.getParcelableExtra("path");this.imagePath = imageUri.toString();
            if (this.loadingDialog != null) {this.loadingDialog.show();}
            // The picked Uri itself is loaded rather than the imagePath string stored above, and
            // the loading dialog is shown first.
            RequestManager glide = Glide.with(this.getApplicationContext());RequestBuilder<Bitmap> bitmapRequest = glide.asBitmap();RequestBuilder<Bitmap> uriRequest = bitmapRequest.load(imageUri);
            String scheme = imageUri.getScheme();
            // For android.resource Uris, the app theme and an AndroidResourceSignature are applied
            // so Glide resolves the resource with the theme and keys its cache by app version; the
            // bitmap goes to the callback built with 2.
            if ("android.resource".equals(scheme)) {uriRequest = uriRequest.theme(this.getApplicationContext().getTheme()).signature(AndroidResourceSignature.obtain(this.getApplicationContext()));}uriRequest.into(new BitmapLoadCallback(this,2));
        }

    }

    @Override
    public void onClick(View view) {
        this.updateUndoButton();this.updateRedoButton();
        if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.button1) {
            if (this.maskEditorView != null) {this.maskEditorView.setMode(2);}
            // A second tap on the magic wand tab hides its panel, but the selection, threshold
            // reset and opacity below are still applied.
            if (this.magicWandLayout.getVisibility() == RelativeLayout.VISIBLE) {this.magicWandLayout.setVisibility(RelativeLayout.GONE);} else {this.magicWandLayout.setVisibility(RelativeLayout.VISIBLE);}
            if (this.eraserLayout != null) {this.eraserLayout.setVisibility(RelativeLayout.GONE);}
            this.clearTabSelection();if (this.magicRemoveButton != null) {this.magicRemoveButton.setSelected(false);}if (this.magicRestoreButton != null) {this.magicRestoreButton.setSelected(false);}
            // After the reset, magic remove is selected by default, matching mode 2 set above,
            // which the magic remove sub-button also uses.
            this.resetMagicThreshold();if (this.magicRemoveButton != null) {this.magicRemoveButton.setSelected(true);}this.magicWandTab.setSelected(true);
            this.magicWandTab.setAlpha(1.0F);this.eraserTab.setAlpha(0.5F);this.flipTab.setAlpha(0.5F);this.manualTab.setAlpha(0.5F);this.cameraTab.setAlpha(0.5F);this.aiRemoveTab.setAlpha(0.5F);
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.button2) {
            if (this.maskEditorView != null) {this.maskEditorView.setMode(0);}
            // The eraser panel toggles like the magic wand panel; the erase sub-button is selected
            // to match mode 0.
            if (this.eraserLayout.getVisibility() == RelativeLayout.VISIBLE) {this.eraserLayout.setVisibility(RelativeLayout.GONE);} else {this.eraserLayout.setVisibility(RelativeLayout.VISIBLE);}
            if (this.magicWandLayout != null) {this.magicWandLayout.setVisibility(RelativeLayout.GONE);}
            this.clearTabSelection();this.clearEraseSelection();if (this.eraseButton != null) {this.eraseButton.setSelected(true);}this.eraserTab.setSelected(true);

            this.magicWandTab.setAlpha(0.5F);this.eraserTab.setAlpha(1.0F);this.flipTab.setAlpha(0.5F);this.manualTab.setAlpha(0.5F);this.cameraTab.setAlpha(0.5F);this.aiRemoveTab.setAlpha(0.5F);
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.button3) {
            // Any scaleX other than exactly 1 becomes 1, so taps alternate between the normal and
            // the horizontally mirrored view.
            if (this.maskEditorView != null) {this.maskEditorView.setMode(4);if (this.maskEditorView.getScaleX() == 1.0F) {this.maskEditorView.setScaleX(-1.0F);} else {this.maskEditorView.setScaleX(1.0F);}}
            // These are the same panels held in eraserLayout and magicWandLayout, looked up again
            // by id.
            this.findViewById(com.za.backgroundchanger.photoeditor.R.id.eraser_layout).setVisibility(RelativeLayout.GONE);
            // Raises any dimmed tab among magic wand, eraser, flip, manual and camera back to full
            // opacity.
            this.findViewById(com.za.backgroundchanger.photoeditor.R.id.magicWand_layout).setVisibility(RelativeLayout.GONE);if (this.magicWandTab.getAlpha() < 1.0F) {this.magicWandTab.setAlpha(1.0F);}if (this.eraserTab.getAlpha() < 1.0F) {this.eraserTab.setAlpha(1.0F);}if (this.flipTab.getAlpha() < 1.0F) {this.flipTab.setAlpha(1.0F);}if (this.manualTab.getAlpha() < 1.0F) {this.manualTab.setAlpha(1.0F);}if (this.cameraTab.getAlpha() < 1.0F) {this.cameraTab.setAlpha(1.0F);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.button4) {
            // Manual uses mode 4 like flip but leaves scaleX alone, hides both panels, and
            // highlights only the manual tab.
            if (this.maskEditorView != null) {this.maskEditorView.setMode(4);}
            this.findViewById(com.za.backgroundchanger.photoeditor.R.id.magicWand_layout).setVisibility(RelativeLayout.GONE);this.findViewById(com.za.backgroundchanger.photoeditor.R.id.eraser_layout).setVisibility(RelativeLayout.GONE);this.clearTabSelection();
            this.clearEraseSelection();if (this.magicWandTab != null) {this.magicWandTab.setAlpha(0.5F);}
            if (this.eraserTab != null) {this.eraserTab.setAlpha(0.5F);}
            if (this.flipTab != null) {this.flipTab.setAlpha(0.5F);}
            if (this.manualTab != null) {this.manualTab.setAlpha(1.0F);}
            if (this.cameraTab != null) {this.cameraTab.setAlpha(0.5F);}
            if (this.aiRemoveTab != null) {this.aiRemoveTab.setAlpha(0.5F);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.button5) {
            AutoRemBgActivity activity = this;
            // On API 29 (Q) and above only CAMERA is requested; below it WRITE_EXTERNAL_STORAGE is
            // requested too, and the listener is built with 1 or 0 to match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Dexter.withContext(activity).withPermissions("android.permission.CAMERA").withListener(new CameraPermissionListener(this,activity, 1)).check();
            } else {
                Dexter.withContext(activity).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new CameraPermissionListener(this,activity, 0)).check();
            }

            // The tabs are set to full opacity as soon as the permission check starts, before its
            // result is known.
            if (this.magicWandTab.getAlpha() < 1.0F) {this.magicWandTab.setAlpha(1.0F);}if (this.eraserTab.getAlpha() < 1.0F) {this.eraserTab.setAlpha(1.0F);}if (this.flipTab.getAlpha() < 1.0F) {this.flipTab.setAlpha(1.0F);}if (this.manualTab.getAlpha() < 1.0F) {this.manualTab.setAlpha(1.0F);}if (this.cameraTab.getAlpha() < 1.0F) {this.cameraTab.setAlpha(1.0F);}if (this.aiRemoveTab.getAlpha() < 1.0F) {this.aiRemoveTab.setAlpha(1.0F);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.button6) {
            if (this.maskEditorView != null) {
                // A null bitmap ends in a toast, with no dialog shown and no opacity change.
                Bitmap bitmap = this.maskEditorView.getEditedBitmap();
                // updateEditor is true here, and the loading dialog is shown first because the
                // result comes back asynchronously.
                if (bitmap != null) {this.setLoadingVisible(true);bitmap.copy(bitmap.getConfig(), bitmap.isMutable());this.segmentImage(bitmap, true);
                    this.magicWandTab.setAlpha(0.5F);this.eraserTab.setAlpha(0.5F);this.flipTab.setAlpha(0.5F);this.manualTab.setAlpha(0.5F);this.cameraTab.setAlpha(0.5F);this.aiRemoveTab.setAlpha(1.0F);
                } else {showToast("Failed! Please try again");}
            }
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.btnDone) {
            // The save dialog is shown on the UI thread before the background work starts.
            if (this.saveDialog != null) {this.saveDialog.show();}
            // Saving runs on a new single background thread, which ends once the save is done, and
            // the main-thread handler lets the work post its result back to the UI.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler mainHandler = new Handler(Looper.getMainLooper());

            executor.execute(new k0_2(this,29, mainHandler));
            // shutdown does not wait or block the UI thread; the task already submitted still
            // runs, and no further tasks are accepted.
            executor.shutdown();
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.btnUndo) {
            // Undo hides both tool panels whether or not there is anything to undo.
            this.findViewById(com.za.backgroundchanger.photoeditor.R.id.eraser_layout).setVisibility(RelativeLayout.GONE);this.findViewById(com.za.backgroundchanger.photoeditor.R.id.magicWand_layout).setVisibility(RelativeLayout.GONE);
            MaskEditorView editor = this.maskEditorView;
            // syncHistory runs before the size and index are read, so the checks below see the
            // history as it stands after that call.
            if (editor != null) {Log.d(editor.logTag, "Undo");MaskEditorView.syncHistory();
                ArrayList history = MaskEditorView.pixelHistory;
                if (history != null && history.size() > 0) {
                    int index = MaskEditorView.historyIndex;
                    if (index > 0) {
                        // With historyIndex 3, the index becomes 2, the flip flag is read at 3 for
                        // the step being undone, and the pixels are restored from entry 2.
                        MaskEditorView.historyIndex = index - 1;
                        // a flipped step is mirrored back before its pixels are restored
                        if ((Boolean) MaskEditorView.flipHistory.get(index)) {
                            Matrix matrix = new Matrix();matrix.preScale(-1.0F, 1.0F);
                            // sourcePixels is refilled with the bitmap's full width by height, so
                            // it must have room for that many ints.
                            if (editor.sourceBitmap.getWidth() >= 0 && editor.sourceBitmap.getHeight() >= 0) {
                                // The bitmap is mirrored back first and sourcePixels read from it, as
                                // redo does, so both describe the same orientation.
                                Bitmap current = editor.sourceBitmap;editor.sourceBitmap = Bitmap.createBitmap(current, 0, 0, current.getWidth(), editor.sourceBitmap.getHeight(), matrix, true);
                                Bitmap source = editor.sourceBitmap;source.getPixels(editor.sourcePixels, 0, source.getWidth(), 0, 0, editor.sourceBitmap.getWidth(), editor.sourceBitmap.getHeight());
                            }
                        }
                        int[] pixels = (int[]) MaskEditorView.pixelHistory.get(MaskEditorView.historyIndex);
                        // setPixels uses bitmapWidth as both stride and width, so each history
                        // array must hold at least bitmapWidth × bitmapHeight ints; invalidate
                        // redraws the editor.
                        Bitmap target = editor.editBitmap;int width = editor.bitmapWidth;target.setPixels(pixels, 0, width, 0, 0, width, editor.bitmapHeight);editor.invalidate();
                    }
                }
                ArrayList undoHistory = MaskEditorView.pixelHistory;
                // Repeats the updateUndoButton test on the new index; the button stays disabled
                // when maskEditorView is null only if it was already disabled.
                if (undoHistory != null && undoHistory.size() > 0 && MaskEditorView.historyIndex > 0) {this.undoButton.setEnabled(true);this.undoButton.setAlpha(1.0F);} else {this.undoButton.setEnabled(false);this.undoButton.setAlpha(0.3F);}
            }

            this.updateRedoButton();
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.btnRedo) {
            this.findViewById(com.za.backgroundchanger.photoeditor.R.id.eraser_layout).setVisibility(RelativeLayout.GONE);this.findViewById(com.za.backgroundchanger.photoeditor.R.id.magicWand_layout).setVisibility(RelativeLayout.GONE);
            MaskEditorView editor = this.maskEditorView;
            if (editor != null) {Log.d(editor.logTag, "Redo");MaskEditorView.syncHistory();
                ArrayList history = MaskEditorView.pixelHistory;
                // Redo needs an entry after the current one. With 4 entries and index 1, the index
                // becomes 2 and entry 2 is applied; at index 3 nothing happens.
                if (history != null && history.size() > 0 && MaskEditorView.historyIndex < MaskEditorView.pixelHistory.size() - 1) {
                    // Unlike undo, the index is raised first, and the flip flag is read at the new
                    // index, the step being reapplied.
                    int index = ++MaskEditorView.historyIndex;
                    if ((Boolean) MaskEditorView.flipHistory.get(index)) {
                        Matrix matrix = new Matrix();matrix.preScale(-1.0F, 1.0F);
                        Bitmap source = editor.sourceBitmap;Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), editor.sourceBitmap.getHeight(), matrix, true);
                        editor.sourceBitmap = flipped;flipped.getPixels(editor.sourcePixels, 0, flipped.getWidth(), 0, 0, editor.sourceBitmap.getWidth(), editor.sourceBitmap.getHeight());
                    }
                    // The array is read after any re-mirror, so editBitmap and sourceBitmap
                    // describe the same step.
                    int[] pixels = (int[]) MaskEditorView.pixelHistory.get(MaskEditorView.historyIndex);
                    Bitmap target = editor.editBitmap;int width = editor.bitmapWidth;target.setPixels(pixels, 0, width, 0, 0, width, editor.bitmapHeight);editor.invalidate();
                }
            }

            // Both buttons are refreshed after the index moves, so undo becomes available after
            // any successful redo.
            this.updateUndoButton();this.updateRedoButton();
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.erase_sub_button) {
            // Switching between erase and unerase changes only the editor mode and the sub-button
            // highlight, not the tab or the panel.
            if (this.maskEditorView != null) {this.maskEditorView.setMode(defaultZero);}
            this.clearEraseSelection();if (this.eraseButton != null) {this.eraseButton.setSelected(true);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.unerase_sub_button) {
            if (this.maskEditorView != null) {this.maskEditorView.setMode(1);}
            this.clearEraseSelection();if (this.unEraseButton != null) {this.unEraseButton.setSelected(true);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.brush_size_1_button) {
            // The four brush buttons pass 40, 60, 80 and 100 to setEraseOffset, from first to
            // fourth; each clears the others before selecting itself.
            this.clearBrushSelection();if (this.maskEditorView != null) {this.maskEditorView.setEraseOffset(40);}if (this.brushSize1Button != null) {this.brushSize1Button.setSelected(true);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.brush_size_2_button) {
            this.clearBrushSelection();if (this.maskEditorView != null) {this.maskEditorView.setEraseOffset(60);}if (this.brushSize2Button != null) {this.brushSize2Button.setSelected(true);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.brush_size_3_button) {
            this.clearBrushSelection();if (this.maskEditorView != null) {this.maskEditorView.setEraseOffset(80);}if (this.brushSize3Button != null) {this.brushSize3Button.setSelected(true);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.brush_size_4_button) {
            this.clearBrushSelection();if (this.maskEditorView != null) {this.maskEditorView.setEraseOffset(100);}if (this.brushSize4Button != null) {this.brushSize4Button.setSelected(true);}
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.magic_remove_button) {
            // Both magic buttons are deselected before one is selected, so they act as a pair with
            // one choice.
            if (this.magicRemoveButton != null) {this.magicRemoveButton.setSelected(false);}if (this.magicRestoreButton != null) {this.magicRestoreButton.setSelected(false);}
            if (this.magicRemoveButton != null) {this.magicRemoveButton.setSelected(true);}
            if (this.maskEditorView != null) {this.maskEditorView.setMode(2);}
            // Changing between remove (mode 2) and restore (mode 3) also drops the threshold to 0
            // on the slider and in the editor.
            this.resetMagicThreshold();
        } else if (view.getId() == com.za.backgroundchanger.photoeditor.R.id.magic_restore_button) {
            if (this.magicRemoveButton != null) {this.magicRemoveButton.setSelected(false);}if (this.magicRestoreButton != null) {this.magicRestoreButton.setSelected(false);}
            if (this.magicRestoreButton != null) {this.magicRestoreButton.setSelected(true);}
            if (this.maskEditorView != null) {this.maskEditorView.setMode(3);}
            this.resetMagicThreshold();
        }

        // Runs after every branch, including taps whose id matched no branch.
        this.adShown = true;
    }

}
