/*
 * Drives a photo card editor. onCreate loads the card image named by the imagePath extra, builds
 * an EditorSession over the PhotoEditorView, and creates the tool fragments, all sharing that
 * session. Tab clicks in onClick pick a fragment and tag, and selectTab dims the other tabs, swaps
 * the fragment in and sets pendingRefresh. Canvas touches and editor selection events, through
 * onTouchSourceImage and onViewSelected, slide the fragment away and clear that flag. The save
 * button opens a quality and format dialog, and saveImage renders the canvas and hands a
 * timestamped file name to the ImageExporter. onActivityResult takes back a picked photo or edited
 * text.
 */
package com.renvilin.photobgremover.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;

import app.common.CallbackHolder;

import app.editor.EditorCallback;
import app.editor.EditorListener;
import app.editor.EditorMode;
import app.editor.EditorSession;
import app.editor.EditorSurfaceView;
import app.editor.ExportTask;
import app.editor.ImageExporter;
import app.editor.StyleAttribute;
import app.editor.TextStyleBuilder;

import app.listeners.BitmapTarget;
import app.listeners.DialogDismissListener;
import app.listeners.ImageFormatListener;
import app.listeners.ProcessedBitmapTarget;
import app.listeners.ProfileToolClickListener;
import app.listeners2.ClickDispatcher;

import app.editor.fragments.AdjustmentFragment;
import app.editor.fragments.BackgroundsFragment;
import app.editor.fragments.BaseFragment;
import app.editor.fragments.BlendLayer;
import app.editor.fragments.FiltersFragment;
import app.editor.fragments.StickerLayer;
import app.editor.fragments.TextOptionsFragment;

import app.processing.FilterProcessor;
import app.render.RenderCallback;
import app.setup.EditorConfig;
import app.touch.TouchHandler;

import com.applovin.exoplayer2.a.l_2;
import com.applovin.impl.a.a.c_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.jsibbold.zoomage.ZoomageView;
import com.renvilin.photobgremover.Editor.PhotoEditorView;
import com.renvilin.photobgremover.Editor.SquareImageView;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ProfileMakerActivity extends MainActivity implements View.OnClickListener, EditorListener, EditorCallback {
    public static final int START_INDEX = 0;
    public FrameLayout editFrame;
    public FragmentManager fragmentManager;
    /**
     * Set together with currentFragment just before each selectTab call that opens a tool;
     * selectTab swaps the fragment in under this tag.
     */
    public String currentFragmentTag = "BackgroundsFragment";
    public BaseFragment currentFragment;
    public TextOptionsFragment textFragment;
    public AdjustmentFragment adjustFragment;
    public BlendLayer overlaysFragment;
    public FiltersFragment filtersFragment;
    public StickerLayer stickersFragment;
    public BackgroundsFragment backgroundsFragment;
    public ZoomageView userImageView;
    public SquareImageView cardImageView;
    public String imagePath;
    public EditorSession editorManager;
    public PhotoEditorView photoEditorView;
    /** Under the canvas and the same size: shows the checkerboard where the canvas is clear, and is not saved. */
    public ImageView backgroundImageView;
    public ImageView saveButton,undoButton, redoButton;
    /**
     * Colours for the save dialog's options, read in onCreate. primaryColor marks the chosen
     * option, and transparentColor2 is the background of the unchosen ones.
     */
    public int primaryColor, whiteColor, transparentColor2;
    public LinearLayout backgroundTab, cameraTab, filterTab, adjustTab, stickerTab, overlayTab;
    /**
     * True while a tool fragment shown by selectTab is on screen. The canvas-touch and deselect
     * paths slide a fragment away only when this is set, and then clear it.
     */
    public boolean pendingRefresh = false;
    public RelativeLayout watermarkLayout;
    /**
     * Percentage written by updateQualityOptions; it starts at 100.
     */
    public int qualityPercent = 100;
    /**
     * Starts in step with fileExtension (PNG with .png). saveImage recomputes fileExtension from
     * whatever format it is given.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    public String fileExtension = ".png";
    public ImageExporter exportManager;

    /**
     * Opens TextInputActivity with the current text and colour. Request code 54 routes the result
     * to the text branch of onActivityResult.
     */
    @Override
    public final void onEditTextChange(int color, String text) {
        startActivityForResult(new Intent(this, TextInputActivity.class)
                .putExtra("text", text)
                .putExtra("textColor", color), 54);
    }

    @Override
    public final void onStartViewChange() {

    }

    @Override
    public final void onStopViewChange() {

    }

    /**
     * Highlights one of four quality options: the chosen one gets the primary background with
     * white text, and the others plus the custom row get a transparent background with primary
     * text. Options 1, 3 and 4 set qualityPercent to 100, 70 and 60. Option 2 changes only the
     * highlight and keeps the previous percentage. Any other viewId changes nothing.
     */
    public final void updateQualityOptions(int viewId, TextView tvAuto, TextView tvFullHd,
                                      TextView tvHd, TextView tvHq, TextView tvCustom,
                                      LinearLayout customLayout) {
        switch (viewId) {
            case 1:
                qualityPercent = 100;
                tvAuto.setBackgroundColor(primaryColor);
                tvFullHd.setBackgroundColor(transparentColor2);
                tvHd.setBackgroundColor(transparentColor2);
                tvHq.setBackgroundColor(transparentColor2);
                customLayout.setBackgroundColor(transparentColor2);
                tvAuto.setTextColor(whiteColor);
                tvFullHd.setTextColor(primaryColor);
                tvHd.setTextColor(primaryColor);
                tvHq.setTextColor(primaryColor);
                tvCustom.setTextColor(primaryColor);
                break;

            case 2:
                tvAuto.setBackgroundColor(transparentColor2);
                tvFullHd.setBackgroundColor(primaryColor);
                tvHd.setBackgroundColor(transparentColor2);
                tvHq.setBackgroundColor(transparentColor2);
                customLayout.setBackgroundColor(transparentColor2);
                tvAuto.setTextColor(primaryColor);
                tvFullHd.setTextColor(whiteColor);
                tvHd.setTextColor(primaryColor);
                tvHq.setTextColor(primaryColor);
                tvCustom.setTextColor(primaryColor);
                break;

            case 3:
                qualityPercent = 70;
                tvAuto.setBackgroundColor(transparentColor2);
                tvFullHd.setBackgroundColor(transparentColor2);
                tvHd.setBackgroundColor(primaryColor);
                tvHq.setBackgroundColor(transparentColor2);
                customLayout.setBackgroundColor(transparentColor2);
                tvAuto.setTextColor(primaryColor);
                tvFullHd.setTextColor(primaryColor);
                tvHd.setTextColor(whiteColor);
                tvHq.setTextColor(primaryColor);
                tvCustom.setTextColor(primaryColor);
                break;

            case 4:
                qualityPercent = 60;
                tvAuto.setBackgroundColor(transparentColor2);
                tvFullHd.setBackgroundColor(transparentColor2);
                tvHd.setBackgroundColor(transparentColor2);
                tvHq.setBackgroundColor(primaryColor);
                customLayout.setBackgroundColor(transparentColor2);
                tvAuto.setTextColor(primaryColor);
                tvFullHd.setTextColor(primaryColor);
                tvHd.setTextColor(primaryColor);
                tvHq.setTextColor(whiteColor);
                tvCustom.setTextColor(primaryColor);
                break;
        }
    }


    /**
     * Requests a fresh frame of the filter surface, shows the watermark unless the app is ad free,
     * prepares the session for saving, and then queues an export. The file name is pbr_ followed
     * by the time as two-digit day, two-digit month, four-digit year, an underscore, hours,
     * minutes and seconds, and then the extension.
     */
    public final void saveImage(Bitmap.CompressFormat compressFormat, int qualityPercent) {
        PhotoEditorView editorView = editorManager.editorView;
        EditorSurfaceView renderer = editorView.filterView;
        renderer.renderCallback = new RenderCallback(editorView);
        renderer.renderRequested = true;
        renderer.requestRender();
        if (!AppControllerGgl.isAdFree) {
            // bringToFront puts the watermark above its sibling views in its parent before it is
            // made visible.
            watermarkLayout.bringToFront();
            watermarkLayout.setVisibility(View.VISIBLE);
        }
        editorManager.prepareForSave();
        String timestamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
        // Only JPEG gives .jpg; PNG and any other format get .png. The field is updated as well,
        // so it holds the extension of the last save.
        fileExtension = compressFormat.equals(Bitmap.CompressFormat.JPEG) ? ".jpg" : ".png";
        String filename = "pbr_" + timestamp + fileExtension;

        ImageExporter exporter = exportManager;
        // The listener is replaced on every save, so each export carries the format and quality
        // its own call was given.
        exporter.saveListener = new l_2(this, compressFormat, qualityPercent,3);

        ExportTask saveBitmapTask = new ExportTask(exporter, 0, filename);
        // The task is handed to the exporter's executor instead of being run inline here.
        exporter.executor.submit(saveBitmapTask);
    }


    /**
     * Positions 1 and 3 to 6 make that tab opaque, dim the other five to half alpha, swap
     * currentFragment in under currentFragmentTag, and set pendingRefresh. Position 2 only
     * requests camera permission. Position 7 makes every tab opaque. Neither 2 nor 7 touches the
     * fragment. Any other value changes no tab but still swaps the fragment in.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 1:
                backgroundTab.setAlpha(1f);
                cameraTab.setAlpha(0.5f);
                filterTab.setAlpha(0.5f);
                adjustTab.setAlpha(0.5f);
                stickerTab.setAlpha(0.5f);
                overlayTab.setAlpha(0.5f);
                break;
            case 2:
                requestCameraPermissions(this,2);
                break;
            case 3:
                backgroundTab.setAlpha(0.5f);
                cameraTab.setAlpha(0.5f);
                filterTab.setAlpha(1f);
                adjustTab.setAlpha(0.5f);
                stickerTab.setAlpha(0.5f);
                overlayTab.setAlpha(0.5f);
                break;
            case 4:
                backgroundTab.setAlpha(0.5f);
                cameraTab.setAlpha(0.5f);
                filterTab.setAlpha(0.5f);
                adjustTab.setAlpha(1f);
                stickerTab.setAlpha(0.5f);
                overlayTab.setAlpha(0.5f);
                break;
            case 5:
                backgroundTab.setAlpha(0.5f);
                cameraTab.setAlpha(0.5f);
                filterTab.setAlpha(0.5f);
                adjustTab.setAlpha(0.5f);
                stickerTab.setAlpha(1f);
                overlayTab.setAlpha(0.5f);
                break;
            case 6:
                backgroundTab.setAlpha(0.5f);
                cameraTab.setAlpha(0.5f);
                filterTab.setAlpha(0.5f);
                adjustTab.setAlpha(0.5f);
                stickerTab.setAlpha(0.5f);
                overlayTab.setAlpha(1f);
                break;
            case 7:
                backgroundTab.setAlpha(1f);
                cameraTab.setAlpha(1f);
                filterTab.setAlpha(1f);
                adjustTab.setAlpha(1f);
                stickerTab.setAlpha(1f);
                overlayTab.setAlpha(1f);
                break;
            default:

                break;
        }
        // The non-short-circuit & gives the same result as && here, because both sides are plain
        // comparisons. 7 is the state used after a fragment has been slid away, and 2 is the
        // camera request, so only tool positions show a fragment.
        if (position != 7 & position != 2) {
            MainActivity.replaceWithFragment(this, fragmentManager, currentFragment, currentFragmentTag);
            pendingRefresh = true;
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                // A missing or non-Uri extra yields null, and then nothing is loaded.
                Uri uri = data.getParcelableExtra("path");
                if (uri != null) {
                    RequestBuilder<Bitmap> builder = Glide
                            .with(userImageView)
                            .asBitmap()
                            .load(uri.toString());
                    builder.into(new ProcessedBitmapTarget(this,1));
                }
            }
        } else if (requestCode == 54 && resultCode == RESULT_OK && data != null) {
            String text = data.getStringExtra("text");
            // Black is used when the result carries no colour.
            int color = data.getIntExtra("textColor", Color.BLACK);
            ((Map) new TextStyleBuilder().values).put(StyleAttribute.COLOR, color);
            // The text is applied only when a view is selected and that view resolves to a text
            // view; otherwise the returned text is dropped.
            if (editorManager.getCurrentView() != null) {
                if (editorManager.findTextView(editorManager.getCurrentView()) != null) {
                    editorManager.findTextView(editorManager.getCurrentView()).setText(text);
                }
            }
        }
    }




    @Override
    public final void onBackPressed() {
        if (exitDialog != null)
            exitDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button1) {
            currentFragmentTag = "BackgroundsFragment";
            currentFragment = backgroundsFragment;
            selectTab(1);
        } else if (view.getId() == R.id.button2) {
            selectTab(2);
        } else if (view.getId() == R.id.button3) {
            if (userImageView.getDrawable() != null) {
                currentFragmentTag = "FiltersFragment";
                currentFragment = filtersFragment;
                selectTab(3);
            } else {
                showToast("Please add Image first");
            }
        } else if (view.getId() == R.id.button4) {
            if (userImageView.getDrawable() != null) {
                currentFragmentTag = "AdjustImgFragment";
                currentFragment = adjustFragment;
                selectTab(4);
            } else {
                showToast("Please add Image first");
            }
        } else if (view.getId() == R.id.button5) {
            if (userImageView.getDrawable() != null) {
                currentFragmentTag = "StickersFragment";
                currentFragment = stickersFragment;
                selectTab(5);
            } else {
                showToast("Please add Image first");
            }
        } else if (view.getId() == R.id.button6) {
            if (userImageView.getDrawable() != null) {
                currentFragmentTag = "OverlaysFragment";
                currentFragment = overlaysFragment;
                selectTab(6);
            } else {
                showToast("Please add Image first");
            }
        }
        else if (view.getId() == R.id.saveBtn) {
            // A new dialog is built on every click, and its option views are looked up in the
            // dialog's own layout, not the activity's.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_layout_save);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            if (dialog.getWindow() != null) {
                // Full width, height fitted to the content, and a transparent window background,
                // so only the layout's own shape shows.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            TextView auto = dialog.findViewById(R.id.btn1_auto);
            TextView fullHd = dialog.findViewById(R.id.btn2_full_hd);
            TextView hd = dialog.findViewById(R.id.btn3_hd);
            TextView hq = dialog.findViewById(R.id.btn4_hq);
            TextView custom = dialog.findViewById(R.id.tv_custom);
            LinearLayout customBtn = dialog.findViewById(R.id.btn6_custom);
            RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
            Button cancelBtn = dialog.findViewById(R.id.cancel_btn);
            Button saveDialogBtn = dialog.findViewById(R.id.save_btn);

            // Each option listener gets all four option views, the custom label and the custom row
            // so it can restyle the whole set; the last argument, 0 to 3, differs per option.
            auto.setOnClickListener(new ProfileToolClickListener(this,auto,fullHd, hd, hq,custom, customBtn,0));
            fullHd.setOnClickListener(new ProfileToolClickListener(this,auto,fullHd, hd, hq,custom, customBtn,1));
            hd.setOnClickListener(new ProfileToolClickListener(this,auto,fullHd, hd, hq,custom, customBtn,2));
            hq.setOnClickListener(new ProfileToolClickListener(this,auto,fullHd, hd, hq,custom, customBtn,3));
            cancelBtn.setOnClickListener(new DialogDismissListener(dialog,1));
            radioGroup.setOnCheckedChangeListener(new ImageFormatListener(this,1));
            saveDialogBtn.setOnClickListener(new ClickDispatcher(this,2,dialog));


            if (!dialog.isShowing()) {
                dialog.show();
            }

        } else if (view.getId() == R.id.btnUndo) {
            if (editorManager != null) {
                editorManager.undo();
            }
        } else if (view.getId() == R.id.btnRedo) {
            if (editorManager != null) {
                editorManager.redo();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_profile_maker);

        FrameLayout adContainer = this.findViewById(R.id.ad_view_container);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        AppControllerGgl.loadBanner(this, adContainer,adRequest);

        this.getIntent().getBooleanExtra("isFromEditImg", false);
        this.imagePath = this.getIntent().getStringExtra("imagePath");
        this.getResources().getDimension(R.dimen._120sdp);
        AppControllerGgl.showInterstitialAd(this,null);
        this.fragmentManager = getSupportFragmentManager();
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new c_2(this, 11));
        this.cardImageView = this.findViewById(R.id.iv_card);
        this.userImageView = this.findViewById(R.id.iv_userImage);
        this.photoEditorView = this.findViewById(R.id.rootView);
        this.backgroundImageView = this.findViewById(R.id.iv_background);
        // The chosen background, the canvas's source, fills the card's width as in EditImageActivity.
        this.photoEditorView.setClipSourceImage(true);
        ConstraintLayout editOptLayout = this.findViewById(R.id.rl_edit_opt);
        this.editFrame = this.findViewById(R.id.frameLayout);
        RelativeLayout centreLayout = this.findViewById(R.id.rl_centre);
        this.backgroundTab = this.findViewById(R.id.button1);
        this.cameraTab = this.findViewById(R.id.button2);
        this.filterTab = this.findViewById(R.id.button3);
        this.adjustTab = this.findViewById(R.id.button4);
        this.stickerTab = this.findViewById(R.id.button5);
        this.overlayTab = this.findViewById(R.id.button6);
        this.saveButton = this.findViewById(R.id.saveBtn);
        this.redoButton = this.findViewById(R.id.btnRedo);
        this.undoButton = this.findViewById(R.id.btnUndo);
        this.watermarkLayout = this.findViewById(R.id.rel_water_mark);


        EditorConfig config = new EditorConfig(this, photoEditorView);
        // One session is shared by the fragments built below, by undo and redo, by
        // onActivityResult and by saveImage.
        this.editorManager = new EditorSession(config);
        // This activity receives the session's editor events as its EditorListener.
        editorManager.editorListener = this;

        // both kinds of holder take this activity as their callback
        CallbackHolder viewCallbacks = editorManager.viewCallbacks;
        switch (viewCallbacks.kind) {
            case 21:
                viewCallbacks.callback = this;
                break;
            default:
                viewCallbacks.callback = this;
                break;
        }
        CallbackHolder selectionCallbacks = editorManager.drawingHelper;
        switch (selectionCallbacks.kind) {
            case 21:
                selectionCallbacks.callback = this;
                break;
            default:
                selectionCallbacks.callback = this;
                break;
        }
        new CallbackHolder(24);
        // Created once here and reused by every saveImage call.
        exportManager = new ImageExporter(this);
        backgroundTab.setOnClickListener(this);
        cameraTab.setOnClickListener(this);
        filterTab.setOnClickListener(this);
        adjustTab.setOnClickListener(this);
        stickerTab.setOnClickListener(this);
        overlayTab.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        MainActivity.loadFontNames(this);
        this.primaryColor = this.getResources().getColor(R.color.primaryColor);
        this.whiteColor = this.getResources().getColor(R.color.white);
        this.getResources().getColor(R.color.black_pr);
        this.transparentColor2 = getResources().getColor(android.R.color.transparent);
        showExitDialog(this);

        FilterProcessor processor = new FilterProcessor(14);
        // Glide loads the card image from imagePath asynchronously and delivers the bitmap to
        // BitmapTarget together with this processor.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(cardImageView).asBitmap().load(imagePath);
        requestBuilder.into(
                new BitmapTarget(this, 1,processor)
        );
        cardImageView.setOnTouchListener(new TouchHandler(this, 2));
        EditorSession manager = editorManager;
        SquareImageView view = cardImageView;
        // The backgrounds fragment gets the session as its bitmap source and cardImageView as its
        // target view.
        BackgroundsFragment backgrounds = new BackgroundsFragment(0);
        backgrounds.bitmapSource = manager;
        backgrounds.backgroundView = view;
        this.backgroundsFragment = backgrounds;
        this.adjustFragment = new AdjustmentFragment(manager, userImageView);
        this.textFragment = new TextOptionsFragment(manager);
        this.stickersFragment = new StickerLayer(manager, this);
        // Configured through fields after construction: four asset category names, the shared
        // session, userImageView as the source image, and mode 2.
        BlendLayer overlays = new BlendLayer(0);
        overlays.leaksCategory = "leaks";
        overlays.bokehCategory = "bokeh";
        overlays.gradientsCategory = "gradients";
        overlays.particlesCategory = "particles";
        overlays.editorHolder = manager;
        overlays.sourceImage = userImageView;
        overlays.mode = 2;
        this.overlaysFragment = overlays;

        // Start state: the background tab and cameraTab are fully opaque and the other tools are
        // dimmed.
        overlayTab.setAlpha(0.5f);
        filterTab.setAlpha(0.5f);
        adjustTab.setAlpha(0.5f);
        stickerTab.setAlpha(0.5f);
    }


    @Override
    public final void onViewAdded() {

    }

    @Override
    public final void onTouchSourceImage() {
        System.out.println("nnnnnnnnnnnnnnnnnio007-="+editorManager.currentViewType);
        if(editorManager!=null){
            System.out.println("nnnnnnnnnnnnnnnnnio002-="+editorManager.currentViewType);
            EditorCallback callback = editorManager.editorCallback;
            if (callback != null) {
                callback.onViewSelected(false,editorManager.currentViewType);
            } else if (currentFragment != null && pendingRefresh) {
                BaseFragment.slideDownAndRemove(this, fragmentManager, currentFragment);
                selectTab(7);
                pendingRefresh = false;
            }
        }
    }

    @Override
    public final void onViewRemoved() {

    }

    /**
     * Closes the open tool fragment when isOpen is false. When isOpen is true, the mode picks the
     * tool.
     */
    @Override
    public final void onViewSelected(boolean isOpen, EditorMode editorState) {
        System.out.println("mmmmmmmmmmmmop001-=" + isOpen + ":" + editorState);

        // Closes the tool only if selectTab had shown one. A second close does nothing, because
        // pendingRefresh is already false by then.
        if (!isOpen && currentFragment != null && pendingRefresh) {
            BaseFragment.slideDownAndRemove(this, fragmentManager, currentFragment);
            selectTab(7);
            pendingRefresh = false;
        }


        if (isOpen) {
            // Cases go by the mode's ordinal, so reordering EditorMode's constants changes which
            // tool opens. Ordinal 1 opens the text options with the adjust tab highlighted, 2
            // closes any fragment, 4 opens stickers, and any other ordinal does nothing.
            switch (editorState.ordinal()) {
                case 1:
                    currentFragmentTag = "TextOptFragment";
                    currentFragment = textFragment;
                    selectTab(4);
                    break;
                case 2:
                    if (currentFragment != null) {
                        BaseFragment.slideDownAndRemove(this, fragmentManager, currentFragment);
                        selectTab(7);
                        // The fragment is gone, so nothing is left for the next state change to
                        // slide away.
                        pendingRefresh = false;
                    }
                    break;
                case 4:
                    currentFragmentTag = "StickersFragment";
                    currentFragment = stickersFragment;
                    selectTab(5);
                    break;
                default:
                    break;
            }
        }
    }
}
