/*
 * Runs the photo editing screen. onCreate builds an EditorSession over the PhotoEditorView, an
 * ImageExporter and the background, text, sticker and overlay panels, then loads the image path
 * from the intent into the source view with Glide. The bottom buttons and the session's callbacks
 * set currentFragment and Fragment_tag_name and then call selectTool, which highlights one button
 * and swaps that panel in. Touching the source image or closing a view slides the panel away and
 * restores every button. The save dialog sets saveQuality, saveFormat and fileExSave, which
 * saveImage reads to name and export the file. Text edits go to TextInputActivity under request
 * code 54, and the returned text is written into the selected text layer.
 */
package com.renvilin.photobgremover.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import app.setup.EditorConfig;

import app.render.RenderCallback;

import com.applovin.exoplayer2.a.l_2;
import com.bumptech.glide.Glide;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.Editor.MagicZTextView;
import com.renvilin.photobgremover.Editor.PhotoEditorView;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import app.processing.FilterProcessor;

import app.editor.fragments.AdjustmentFragment;
import app.editor.fragments.BackgroundsFragment;
import app.editor.fragments.BaseFragment;
import app.editor.fragments.BlendLayer;
import app.editor.fragments.FiltersFragment;
import app.editor.fragments.StickerLayer;
import app.editor.fragments.TextOptionsFragment;

import app.touch.TouchHandler;

import app.common.CallbackHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import app.listeners.BitmapTarget;
import app.listeners.EditImageBitmapTarget;

import photoeditor.DrawingState;
import app.editor.EditorCallback;
import app.editor.EditorSession;
import app.editor.EditorSurfaceView;
import app.editor.ImageExporter;
import editing.LayerParams;
import app.editor.ExportTask;
import photoeditor.TextLayer;
import app.editor.StyleAttribute;
import app.editor.TextStyleBuilder;
import app.editor.EditorListener;
import app.editor.EditorMode;

/**
 * Serves as the click listener for its own tool, save, undo and redo buttons, and as both
 * EditorListener and EditorCallback for the session it creates, so the session's events come back
 * to the methods below.
 */
public class EditImageActivity extends MainActivity implements View.OnClickListener, EditorListener, EditorCallback {

    public static final int NONE = 0;

    public FrameLayout frameLayout;
    /**
     * Stays hidden until saveImage brings it to the front and shows it, which happens only when
     * AppControllerGgl.isAdFree is false.
     */
    public RelativeLayout rel_water_mark;
    public RelativeLayout rl_centre;

    public PhotoEditorView rootView;
    public EditorSession editorSession;
    public ImageExporter mEditorSaver;
    public FragmentManager fragmentManager;
    /**
     * Resolved from resources in onCreate. selectSaveQuality uses them to mark the chosen option,
     * and button4 uses white as the colour of new text.
     */
    public int primaryColor, white, transparent;

    public ImageView saveBtn, btnRedo, btnUndo;
    public String image_path;
    /**
     * Counts every onClick. isMultiClick turns true only when the count is already above 1 before
     * the increment. For example, the first click sees 0 and the second sees 1, so neither sets
     * it; the third sees 2 and sets it.
     */
    public int ClickCount = 0;
    public boolean is_fromEdit = false, isAdsShow;

    public LinearLayout button1, button2, button3, button4, button5, button6;

    /**
     * Built in onCreate and copied into currentFragment by the click and selection handlers.
     * fragment2 and fragment3 are not assigned in this class.
     */
    public BackgroundsFragment fragment1;
    public FiltersFragment fragment2;
    public AdjustmentFragment fragment3;
    public TextOptionsFragment fragment5;
    public StickerLayer fragment6;
    public BlendLayer fragment7;
    /**
     * Stays set after its panel is slid away, so isFragmentShown, not a null check, tells whether
     * a panel is on screen.
     */
    public BaseFragment currentFragment;

    /**
     * Starts at 100. selectSaveQuality changes it to 70 or 60, and the save button passes it to
     * saveImage. Android's PNG compression is lossless and does not use the quality value.
     */
    public int saveQuality = 100;
    public Bitmap.CompressFormat saveFormat = Bitmap.CompressFormat.PNG;
    /**
     * Follows saveFormat: the radio listener sets it, and saveImage sets it again from the format
     * it receives.
     */
    public String fileExSave = ".png";

    /**
     * isFragmentShown becomes true when selectTool swaps in a panel and false whenever a handler
     * slides the panel down.
     */
    public boolean isFragmentShown = false, isMultiClick = false;

    /**
     * The tag that selectTool passes to replaceWithFragment together with currentFragment.
     */
    public String Fragment_tag_name = "BackgroundsFragment";

    @Override
    public final void onViewRemoved() {

    }

    @Override
    public final void onViewSelected(boolean isOpen, EditorMode caller) {
        if (!isOpen) {

            // Both checks are needed because currentFragment keeps its last value after the panel
            // is removed. Without isFragmentShown, a second close would try to remove a panel that
            // is already gone.
            if (currentFragment != null && isFragmentShown) {
                BaseFragment.slideDownAndRemove(this, fragmentManager, currentFragment);

                // Value 7 only restores the alphas and swaps in nothing, so it is the right call
                // after a removal.
                selectTool(7);
                isFragmentShown = false;
            }


        }

        if (isOpen) {
            // the tool to show depends on the position of the view type
            switch (caller.ordinal()) {
                // Opens the text panel. Both fields are set first because selectTool(4) reads them
                // to replace the panel.
                case 1:
                    Fragment_tag_name = "TextOptFragment";
                    currentFragment = fragment5;
                    selectTool(4);
                    break;

                // This removes the current panel without choosing another one, so currentFragment
                // still points at the old fragment, which is no longer shown.
                case 2:

                    if (currentFragment != null) {
                        BaseFragment.slideDownAndRemove(this, fragmentManager, currentFragment);

                        selectTool(7);
                        isFragmentShown = false;
                    }

                    break;

                case 4:

                    // Ordinal 4 opens the sticker panel in the same way.
                    Fragment_tag_name = "StickersFragment";
                    currentFragment = fragment6;
                    selectTool(5);
                    break;

                // Ordinals 0 and 3, and any above 4, change nothing.
                default:
                    break;
            }
        }
    }


    /**
     * Handles the six tool buttons, save, undo and redo by view id. Each tool branch sets the tag
     * and currentFragment before selectTool, because selectTool replaces the panel with whatever
     * those fields hold.
     */
    @Override
    public void onClick(View view) {

        if (ClickCount > 1) {
            isMultiClick = true;
        }
        ClickCount++;
        if (view.getId() == R.id.button1) {

            Fragment_tag_name = "BackgroundsFragment";

            currentFragment = fragment1;

            selectTool(1);
        } else if (view.getId() == R.id.button2) {

            Fragment_tag_name = "FiltersFragment";

            currentFragment = fragment2;
            selectTool(2);

        } else if (view.getId() == R.id.button3) {

            Fragment_tag_name = "AdjustImgFragment";

            currentFragment = fragment3;

            selectTool(3);
        } else if (view.getId() == R.id.button4) {

            Fragment_tag_name = "TextOptFragment";

            currentFragment = fragment5;

            // add a new text layer with the default text in white
            EditorSession session = editorSession;
            int textColor = white;
            session.defaultText = "Click & Hold to edit the text";
            // The builder's map gets only a COLOR entry here, so of the cases in the loop below
            // only the colour case takes effect for a new layer.
            TextStyleBuilder styleBuilder = new TextStyleBuilder();
            session.defaultText = "Click & Hold to edit the text";
            ((Map) styleBuilder.values).put(StyleAttribute.COLOR, textColor);
            // After this, onTouchSourceImage closes panels through onViewSelected instead of its
            // own fallback branch.
            session.editorCallback = this;
            DrawingState drawingState = session.drawingState;
            // Switches the session out of drawing mode and enables touch, so the new layer can be
            // moved rather than drawn over.
            drawingState.drawingMode = false;
            drawingState.touchEnabled = true;
            // Bundles the session's delete view, pinch-scaling flag, listener and layer stack for
            // the new TextLayer.
            LayerParams layerParams = new LayerParams(session.deleteView, session.isTextPinchScalable,
                    session.editorListener, session.layerStack);
            TextLayer textLayer = new TextLayer(session.editorView, layerParams, session.layerStack,
                    session.defaultTypeface, session.viewCallbacks, this);
            textLayer.textView.setText(session.defaultText);
            MagicZTextView textView = textLayer.textView;
            // apply each style of the builder by the style's position
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) styleBuilder.values).entrySet()) {
                // In this switch, continue moves to the next entry, while break leaves only the
                // switch and goes on to the statement after it.
                switch (((StyleAttribute) entry.getKey()).ordinal()) {
                    case 0:
                        // Each case casts the value to the type it expects. A value of another
                        // type in the map would throw ClassCastException.
                        textView.setTextSize(((Float) entry.getValue()).floatValue());
                        continue;
                    case 1:
                        textView.setTextColor(((Integer) entry.getValue()).intValue());
                        continue;
                    case 2:
                        textView.setGravity((Integer) entry.getValue());
                        continue;
                    case 3:
                        textView.setTypeface((Typeface) entry.getValue());
                        continue;
                    case 4:
                        // This style accepts either a Drawable or an Integer colour. A value of
                        // any other type is skipped.
                        if (entry.getValue() instanceof Drawable) {
                            textView.setBackground((Drawable) entry.getValue());
                            continue;
                        }
                        if (entry.getValue() instanceof Integer) {
                            textView.setBackgroundColor((Integer) entry.getValue());
                        }
                        continue;
                    case 5:
                        if (entry.getValue() instanceof Integer) {
                            int intValue = (Integer) entry.getValue();
                            // The single-argument setTextAppearance exists only from API 23 (M).
                            // Older devices need the overload that takes a Context.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                textView.setTextAppearance(intValue);
                                continue;
                            }
                            textView.setTextAppearance(textView.getContext(), intValue);
                        }
                        continue;
                    case 6: {
                        // Keeps the current typeface and applies the integer as its style.
                        int intValue = (Integer) entry.getValue();
                        textView.setTypeface(textView.getTypeface(), intValue);
                        continue;
                    }
                    case 7: {
                        int intValue = (Integer) entry.getValue();
                        // setFlags replaces every paint flag with this value; it does not add to
                        // the existing flags.
                        textView.getPaint().setFlags(intValue);
                        continue;
                    }
                    case 8: {
                        entry.getValue();
                        break;
                    }
                    case 9:
                        break;
                    default:
                        continue;
                }
                entry.getValue();
            }
            // The layer is added only after it is styled. Marking the view type as TEXT makes
            // later selection callbacks report the text mode.
            session.addView(textLayer);
            session.currentViewType = EditorMode.TEXT;

            selectTool(4);

        } else if (view.getId() == R.id.button5) {

            Fragment_tag_name = "StickersFragment";

            currentFragment = fragment6;

            selectTool(5);
        } else if (view.getId() == R.id.button6) {

            Fragment_tag_name = "OverlaysFragment";

            currentFragment = fragment7;

            selectTool(6);
        } else if (view.getId() == R.id.saveBtn) {

            // A new dialog is built on every tap of save. Its listeners capture that dialog's own
            // views, and the fields they change persist after it closes.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_layout_save);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // getWindow can return null. When it is present, the window is stretched to full width
            // with a transparent background.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            TextView btn1_auto = dialog.findViewById(R.id.btn1_auto);
            TextView btn2_full_hd = dialog.findViewById(R.id.btn2_full_hd);
            TextView btn3_hd = dialog.findViewById(R.id.btn3_hd);
            TextView btn4_hq = dialog.findViewById(R.id.btn4_hq);

            TextView tvCustom = dialog.findViewById(R.id.tv_custom);

            LinearLayout btn6_custom = dialog.findViewById(R.id.btn6_custom);

            RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);

            Button btnCancel = dialog.findViewById(R.id.cancel_btn);
            Button btnSave = dialog.findViewById(R.id.save_btn);

            // Each quality option passes its number, 1 to 4, along with every option view, so
            // selectSaveQuality can repaint the whole group and not just the tapped view.
            btn1_auto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSaveQuality(1, btn1_auto, btn2_full_hd, btn3_hd, btn4_hq, tvCustom, btn6_custom);
                }
            });

            btn2_full_hd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSaveQuality(2, btn1_auto, btn2_full_hd, btn3_hd, btn4_hq, tvCustom, btn6_custom);
                }
            });

            btn3_hd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSaveQuality(3, btn1_auto, btn2_full_hd, btn3_hd, btn4_hq, tvCustom, btn6_custom);
                }
            });

            btn4_hq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSaveQuality(4, btn1_auto, btn2_full_hd, btn3_hd, btn4_hq, tvCustom, btn6_custom);
                }
            });


            btnCancel.setOnClickListener(v -> dialog.dismiss());

            // Any checked id other than radio_btn2 (JPG) means PNG.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.radio_btn2) {
                    saveFormat = Bitmap.CompressFormat.JPEG;
                    fileExSave = ".jpg";
                } else {
                    saveFormat = Bitmap.CompressFormat.PNG;
                    fileExSave = ".png";
                }
            });


            // The dialog is dismissed first. saveImage then reads saveFormat and saveQuality as
            // they are at the moment of the tap, including any radio change made before it.
            btnSave.setOnClickListener(v -> {
                dialog.dismiss();

                saveImage(saveFormat, saveQuality);

            });

            if (!dialog.isShowing())
                dialog.show();


        } else if (view.getId() == R.id.btnUndo) {
            // Undo and redo do nothing while the session is null.
            if (editorSession != null)
                editorSession.undo();
        } else if (view.getId() == R.id.btnRedo) {
            if (editorSession != null) editorSession.redo();
        }

    }


    /**
     * Requests a render of the filter surface and shows the watermark unless the app is ad-free.
     * It then clears the helper box, names the file "pbr_" plus a timestamp plus the extension,
     * and submits an ExportTask to the exporter's executor, with a save listener built from this
     * activity and the chosen format and quality.
     */
    public final void saveImage(Bitmap.CompressFormat compressFormat, int quality) {

        PhotoEditorView photoEditorView = editorSession.editorView;

        EditorSurfaceView glRender = photoEditorView.filterView;
        glRender.renderCallback = new RenderCallback(photoEditorView);
        // The flag is set before requestRender, so the render that follows runs with the new
        // RenderCallback in place.
        glRender.renderRequested = true;
        glRender.requestRender();

        if (!AppControllerGgl.isAdFree) {
            // bringToFront puts the watermark above its sibling views before the export is queued.
            rel_water_mark.bringToFront();
            rel_water_mark.setVisibility(View.VISIBLE);
        }

        editorSession.clearHelperBox();
        // The timestamp has a two-digit day, two-digit month and four-digit year, then an
        // underscore and the 24-hour hour, minute and second, all in the default locale.
        String timestamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());

        // The extension is derived again from the argument, so the file name matches the format
        // actually passed even when the radio group was never touched.
        if (compressFormat.equals(Bitmap.CompressFormat.JPEG)) {
            fileExSave = ".jpg";
        } else {
            fileExSave = ".png";
        }
        String fileName = "pbr_" + timestamp + fileExSave;

        ImageExporter saver = mEditorSaver;
        saver.saveListener = new l_2(this, compressFormat, quality, 2);
        ExportTask saveTask = new ExportTask(saver, 0, fileName);
        saver.executor.submit(saveTask);
    }

    /**
     * Reads the intent extras, may show an interstitial, binds views and listeners, and sets up
     * the session and exporter. It then loads the image and builds the tool panels. The session
     * has to exist before the panels, because they take it as their source.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        AppControllerGgl.loadBanner(this, (FrameLayout) findViewById(R.id.ad_view_container), AppControllerGgl.createBannerRequest(1));

        // isFromEditImg and isShowAd default to false. The image path is null if the imagePath
        // extra is missing.
        is_fromEdit = getIntent().getBooleanExtra("isFromEditImg", false);
        isAdsShow = getIntent().getBooleanExtra("isShowAd", false);

        image_path = getIntent().getStringExtra("imagePath");


        getResources().getDimension(R.dimen._120sdp);
        // Sets up the exit dialog from MainActivity. onBackPressed shows exitDialog only when it
        // is non-null.
        showExitDialog(this);

        // An interstitial is shown only when the app is not ad-free, an active network is
        // connected and the isShowAd extra was true. The flag is then cleared.
        if (!AppControllerGgl.isAdFree) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.isConnected()) {
                    if (isAdsShow) {
                        AppControllerGgl.showInterstitialAd(this, null);
                        isAdsShow = false;

                    }
                }
            }
        }

        fragmentManager = getSupportFragmentManager();

        Toolbar toolbar = findViewById(R.id.toolbar);


        setSupportActionBar(toolbar);

        // The toolbar's back arrow goes through onBackPressed, so it opens the exit dialog instead
        // of finishing the activity.
        toolbar.setNavigationOnClickListener(view -> this.onBackPressed());


        rootView = findViewById(R.id.rootView);

        ConstraintLayout rl_edit_opt = findViewById(R.id.rl_edit_opt);

        frameLayout = findViewById(R.id.frameLayout);
        rl_centre = findViewById(R.id.rl_centre);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        button5 = findViewById(R.id.button5);
        button6 = findViewById(R.id.button6);
        saveBtn = findViewById(R.id.saveBtn);
        btnRedo = findViewById(R.id.btnRedo);
        btnUndo = findViewById(R.id.btnUndo);
        rel_water_mark = findViewById(R.id.rel_water_mark);


        // The session wraps the layout's PhotoEditorView. This activity is registered as its
        // listener, as the view callback and as the drawing helper callback, so the session's
        // events return here.
        EditorConfig config = new EditorConfig(this, rootView);
        editorSession = new EditorSession(config);
        editorSession.editorListener = this;

        editorSession.viewCallbacks.callback = this;

        editorSession.drawingHelper.callback = this;

        new CallbackHolder(24);

        mEditorSaver = new ImageExporter(this);

        // Touches on the centre layout go to a TouchHandler created with this activity and mode 1.
        rl_centre.setOnTouchListener(new TouchHandler(this, 1));

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        btnUndo.setOnClickListener(this);
        btnRedo.setOnClickListener(this);

        MainActivity.loadFontNames(this);
        primaryColor = getResources().getColor(R.color.primaryColor);
        white = getResources().getColor(R.color.white);
        getResources().getColor(R.color.black_pr);
        transparent = getResources().getColor(android.R.color.transparent);


        // This local reads the session's editor view and hides the field of the same name for the
        // rest of the method.
        PhotoEditorView rootView = editorSession.editorView;
        ImageView imgSrc = rootView.getSource();

        // The cast requires the source image's parent to be a RelativeLayout. Its width is set to
        // match the parent before any bitmap is loaded.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgSrc.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgSrc.setLayoutParams(layoutParams);


        // Only when the screen is not opened from an edit, the trp_bg_square drawable is also
        // loaded into a BitmapTarget for the same source view.
        if (!is_fromEdit) {
            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.trp_bg_square)
                    .into(new BitmapTarget(this, 0, imgSrc));
        }


        FilterProcessor filterProcessor = new FilterProcessor(14);
        // The chosen image is decoded to a bitmap and handed to EditImageBitmapTarget along with a
        // FilterProcessor, for the same source view.
        Glide.with(imgSrc)
                .asBitmap()
                .load(image_path)
                .into(new EditImageBitmapTarget(this, imgSrc, filterProcessor));


        // The background panel reads its bitmap from the session and runs in mode 1.
        BackgroundsFragment backgroundsFragment = new BackgroundsFragment(0);
        backgroundsFragment.bitmapSource = editorSession;
        backgroundsFragment.mode = 1;

        fragment1 = backgroundsFragment;

        fragment5 = new TextOptionsFragment(editorSession);

        fragment6 = new StickerLayer(editorSession, this);

        // The overlay panel gets its four category names and the session as its editor holder,
        // also in mode 1.
        BlendLayer overlaysFragment = new BlendLayer(0);

        overlaysFragment.leaksCategory = "leaks";
        overlaysFragment.bokehCategory = "bokeh";
        overlaysFragment.gradientsCategory = "gradients";
        overlaysFragment.particlesCategory = "particles";
        overlaysFragment.editorHolder = editorSession;
        overlaysFragment.mode = 1;

        fragment7 = overlaysFragment;

    }

    /**
     * Values 1 to 6 light one tool button at full alpha and dim the others to 0.5. Value 7
     * restores all six buttons. Any other value leaves the alphas as they are.
     */
    public final void selectTool(int tool) {

        switch (tool) {
            case 1:
                button1.setAlpha(1.0f);
                button2.setAlpha(0.5f);
                button3.setAlpha(0.5f);
                button4.setAlpha(0.5f);
                button5.setAlpha(0.5f);
                button6.setAlpha(0.5f);
                break;
            case 2:
                button1.setAlpha(0.5f);
                button2.setAlpha(1.0f);
                button3.setAlpha(0.5f);
                button4.setAlpha(0.5f);
                button5.setAlpha(0.5f);
                button6.setAlpha(0.5f);
                break;
            case 3:
                button1.setAlpha(0.5f);
                button2.setAlpha(0.5f);
                button3.setAlpha(1.0f);
                button4.setAlpha(0.5f);
                button5.setAlpha(0.5f);
                button6.setAlpha(0.5f);
                break;
            case 4:
                button1.setAlpha(0.5f);
                button2.setAlpha(0.5f);
                button3.setAlpha(0.5f);
                button4.setAlpha(1.0f);
                button5.setAlpha(0.5f);
                button6.setAlpha(0.5f);
                break;
            case 5:
                button1.setAlpha(0.5f);
                button2.setAlpha(0.5f);
                button3.setAlpha(0.5f);
                button4.setAlpha(0.5f);
                button5.setAlpha(1.0f);
                button6.setAlpha(0.5f);
                break;
            case 6:
                button1.setAlpha(0.5f);
                button2.setAlpha(0.5f);
                button3.setAlpha(0.5f);
                button4.setAlpha(0.5f);
                button5.setAlpha(0.5f);
                button6.setAlpha(1.0f);
                break;

            case 7:
                button1.setAlpha(1.0f);
                button2.setAlpha(1.0f);
                button3.setAlpha(1.0f);
                button4.setAlpha(1.0f);
                button5.setAlpha(1.0f);
                button6.setAlpha(1.0f);
                break;
            default:
                break;
        }

        // Every value except 7 replaces the panel with currentFragment under Fragment_tag_name, so
        // callers must set both of those fields before calling.
        if (tool != 7) {
            MainActivity.replaceWithFragment(this, fragmentManager, currentFragment, Fragment_tag_name);
            isFragmentShown = true;
        }


    }


    /**
     * Marks one save option as chosen: primaryColor background with white text, while the other
     * three options get a transparent background and primaryColor text. textView5 and
     * linearLayout1 are always reset to the unchosen look. Option 1 sets quality 100, option 3
     * sets 70 and option 4 sets 60. Any number outside 1 to 4 changes nothing.
     */
    public final void selectSaveQuality(int referenceView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout1) {
        switch (referenceView) {
            case 1:
                saveQuality = 100;
                textView1.setBackgroundColor(primaryColor);
                textView2.setBackgroundColor(transparent);
                textView3.setBackgroundColor(transparent);
                textView4.setBackgroundColor(transparent);
                linearLayout1.setBackgroundColor(transparent);

                textView1.setTextColor(white);
                textView2.setTextColor(primaryColor);
                textView3.setTextColor(primaryColor);
                textView4.setTextColor(primaryColor);
                textView5.setTextColor(primaryColor);

                break;
            case 2:
                textView1.setBackgroundColor(transparent);
                textView2.setBackgroundColor(primaryColor);
                textView3.setBackgroundColor(transparent);
                textView4.setBackgroundColor(transparent);
                linearLayout1.setBackgroundColor(transparent);

                textView1.setTextColor(primaryColor);
                textView2.setTextColor(white);
                textView3.setTextColor(primaryColor);
                textView4.setTextColor(primaryColor);
                textView5.setTextColor(primaryColor);
                break;
            case 3:
                saveQuality = 70;
                textView1.setBackgroundColor(transparent);
                textView2.setBackgroundColor(transparent);
                textView3.setBackgroundColor(primaryColor);
                textView4.setBackgroundColor(transparent);
                linearLayout1.setBackgroundColor(transparent);


                textView1.setTextColor(primaryColor);
                textView2.setTextColor(primaryColor);
                textView3.setTextColor(white);
                textView4.setTextColor(primaryColor);
                textView5.setTextColor(primaryColor);
                break;
            case 4:
                saveQuality = 60;
                textView1.setBackgroundColor(transparent);
                textView2.setBackgroundColor(transparent);
                textView3.setBackgroundColor(transparent);
                textView4.setBackgroundColor(primaryColor);
                linearLayout1.setBackgroundColor(transparent);

                textView1.setTextColor(primaryColor);
                textView2.setTextColor(primaryColor);
                textView3.setTextColor(primaryColor);
                textView4.setTextColor(white);
                textView5.setTextColor(primaryColor);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        if (exitDialog != null)
            exitDialog.show();
    }


    @Override
    public final void onStopViewChange() {

    }

    @Override
    public final void onStartViewChange() {
    }

    /**
     * Closes the open panel when the source image is touched. Once button4 has set the session's
     * editorCallback, the close goes through onViewSelected(false, ...). Before that, it slides
     * the panel away directly with the same checks.
     */
    @Override
    public final void onTouchSourceImage() {

        System.out.println("nnnnnnnnnnnnnnnnnio007-=" + editorSession.currentViewType);
        if (editorSession != null) {
            System.out.println("nnnnnnnnnnnnnnnnnio002-=" + editorSession.currentViewType);
            EditorSession session = editorSession;
            EditorCallback callback = session.editorCallback;
            if (callback != null) {
                callback.onViewSelected(false, session.currentViewType);
            } else if (this.currentFragment != null && isFragmentShown) {
                BaseFragment.slideDownAndRemove(this, fragmentManager, currentFragment);

                selectTool(7);
                isFragmentShown = false;
            }
        }

    }

    @Override
    public final void onViewAdded() {

    }

    /**
     * Opens TextInputActivity with the layer's current text and colour. Request code 54 is what
     * onActivityResult matches.
     */
    @Override
    public final void onEditTextChange(int textColor, String text) {
        startActivityForResult(
                        new Intent(
                                this, TextInputActivity.class)
                                .putExtra("text", text)
                                .putExtra("textColor", textColor), 54
                );
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 54 && resultCode == Activity.RESULT_OK && data != null) {
            String text = data.getStringExtra("text");
            int textColor = data.getIntExtra("textColor", Color.BLACK);
            ((Map) new TextStyleBuilder().values).put(StyleAttribute.COLOR, textColor);

            // Nothing happens when no layer is selected or the selected layer has no text view.
            // Otherwise only the returned text is set on that view.
            if (editorSession.getSelectedRoot() != null) {
                if (editorSession.getTextView(editorSession.getSelectedRoot()) != null) {
                    editorSession.getTextView(editorSession.getSelectedRoot()).setText(text);
                }
            }
        }

    }
}
