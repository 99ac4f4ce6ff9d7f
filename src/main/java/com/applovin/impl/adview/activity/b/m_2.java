/*
 * Handles taps for several unrelated views through one View.OnClickListener. An integer kind picks
 * the behaviour, and each branch casts three untyped fields to the types it expects. Text-tool
 * taps build bottom-sheet dialogs and wire their buttons, seek bars and colour lists to listeners
 * that share the editor session and its selected text view. Adapter taps change that same text
 * view's colour, shadow, stroke or glow, or update selection state kept on the adapter, then
 * refresh the list. The purchase branch checks a one-SKU request, builds a Bundle, waits up to
 * five seconds for a reply and starts ProxyBillingActivity with the returned PendingIntent.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.zt0;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvilin.photobgremover.Editor.MagicZTextView;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import photo.filters.BackgroundAdapter;
import photo.filters.BackgroundViewHolder;
import photo.filters.CardImageHolder;
import photo.filters.SavedImagesAdapter2;
import photo.filters.SelectableViewHolder;
import photo.filters.ColorAdapter;
import photo.filters.EffectColorPickObserver;
import photo.filters.EffectColorViewHolder;
import photo.filters.FilterItemClickListener;
import photo.filters.SavedImagesAdapter;
import photo.filters.TextColorPickObserver;
import photo.filters.FontsAdapter;
import photo.filters.TextToolViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import editor.BitmapSource;
import app.editor.EditorSession;
import app.editor.EditorMode;

import app.editor.fragments.TextOptionsFragment;

import app.support.ListLoaderTask;
import app.support.StyleActionListener;
import app.support.DialogDismissListener;
import app.support.ColorCheckListener;
import app.support.ShadowSeekListener;
import app.support.StyleToggleListener;
import app.support.TextStyleSeekListener;

import models.BackgroundItem;
import models.ColorItem;
import models.SavedImageItem;

import texttools.TextToolsAdapter;

import org.json.JSONObject;

import top.defaults.colorpicker.ColorPickerPopup;
import top.defaults.colorpicker.ColorPickerView;

/**
 * The fields are final and set once, so one instance serves one fixed view and data item. Nothing
 * checks that the stored objects match the chosen kind, so a mismatch shows up as a
 * ClassCastException only when the view is tapped.
 */
public final class m_2 implements View.OnClickListener {

    /**
     * Any value without its own case, including 3, negatives and anything above 8, runs the
     * default colour-picker branch. A wrong kind therefore does not fail at construction; it fails
     * only when the default branch casts target to ColorPickerPopup.
     */
    public final int kind;

    /**
     * The object acted on, cast per kind: d_2 for 0, TextToolsAdapter for 1, BackgroundAdapter for
     * 2, SavedImagesAdapter for 4, ColorAdapter for 5, SavedImagesAdapter2 for 6, EditorMode for
     * 7, MainActivity for 8 and ColorPickerPopup otherwise.
     */
    public final Object target;
    /**
     * The second input: an Activity for kinds 0 and 8, the tapped row's view holder for 1, 2, 4, 5
     * and 6, the image to flip for 7 and the picker observer otherwise. Only the observer is
     * null-checked before use.
     */
    public final Object holder;
    /**
     * The third input: the row's data item for 2, 4, 5 and 6, the n_2 value for 0, the container
     * view for 7, the SKU list for 8 and the ColorPickerView otherwise. Kind 1 never reads it.
     */
    public final Object extra;

    /**
     * Stores the arguments as given, with no checks and no copies. The list passed for kind 8 is
     * read at tap time, so changes made to it after construction are seen by the purchase branch.
     */
    public m_2(Object target, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.extra = extra;
    }


    /**
     * Opens the tool chosen by the tapped row's adapter position: 0 a font list, 1 text colour, 2
     * formatting, 3 stroke, 4 neon and 5 shadow, while 6 disables the selected text view. Each tap
     * builds a new BottomSheetDialog and new listeners, so nothing carries over between openings
     * except what the shared session and activity hold. Positions outside 0 to 6 match no case and
     * do nothing. That includes RecyclerView.NO_POSITION (-1) for a holder that is no longer
     * bound.
     */
    private final void showTextEditDialog() {
        TextToolsAdapter textTools = (TextToolsAdapter) this.target;
        final TextToolViewHolder textViewHolder = (TextToolViewHolder) this.holder;

        // A disabled adapter swallows the tap before any cast of its listener, so clearing enabled
        // is enough to block every tool.
        if (textTools.enabled) {
            FilterItemClickListener filterListener = (FilterItemClickListener) textTools.listener;
            int adapterPos = textViewHolder.getAdapterPosition();
            TextOptionsFragment editorClass = (TextOptionsFragment) filterListener.owner;
            // The font list is read from the listener field named layoutManager through an
            // unchecked generic cast. A list holding other element types is not caught here; it
            // only fails where its items are read as strings.
            final List<String> fonts = (List<String>) filterListener.layoutManager;
            // May be null; cases 0 to 5 still show their dialog without a session, and case 6
            // then does nothing.
            BitmapSource shapeTransform = editorClass.editorHolder;

            switch (adapterPos) {
                case 0: {
                    // The activity must be a MainActivity: the cast on the next line throws
                    // ClassCastException otherwise. The getClass() result is discarded, so the
                    // statement acts only as that type check before the dialog is built.
                    FragmentActivity activity = editorClass.activity;

                    ((MainActivity) activity).getClass();
                    BottomSheetDialog textOptionsDialog = new BottomSheetDialog(activity);
                    // The content view has to be set before the findViewById calls below, which
                    // search this layout. An ID missing from the layout gives null, which is why
                    // every view is null-checked before use.
                    textOptionsDialog.setContentView(R.layout.dialog_layout_text_options);
                    textOptionsDialog.setCanceledOnTouchOutside(true);
                    textOptionsDialog.setCancelable(true);
                    // A full-width sheet pinned to the bottom with no dim behind it.
                    textOptionsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    textOptionsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    textOptionsDialog.getWindow().setGravity(Gravity.BOTTOM);
                    textOptionsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    ImageView cancelBtnOptions = textOptionsDialog.findViewById(R.id.closeBtn);
                    ImageView saveBtnOptions = textOptionsDialog.findViewById(R.id.doneBtn);
                    RecyclerView optionsRV = textOptionsDialog.findViewById(R.id.recyclerView);


                    // The font list and the close button are wired only when a session exists with
                    // a selected item that has a text view. Otherwise the list gets no adapter and
                    // the close button no listener, leaving the done button, an outside tap or
                    // back to close the sheet.
                    if (shapeTransform != null) {
                        EditorSession editorSession = (EditorSession) shapeTransform;
                        if (editorSession.getSelectedItem() != null && editorSession.getTextView(editorSession.getSelectedItem()) != null) {
                            final MagicZTextView textO = editorSession.getTextView(editorSession.getSelectedItem());
                            // The adapter receives the text view captured now, not the session, so
                            // a later change of selection in the session is not visible to it.
                            FontsAdapter optionsAdapter = new FontsAdapter(activity, fonts, textO);
                            if (optionsRV != null)
                                optionsRV.setAdapter(optionsAdapter);
                            // Clicked on cross btn
                            if (cancelBtnOptions != null) {
                                // Index 2 is this sheet's value for StyleActionListener; the
                                // colour sheet passes 4 with the same argument order.
                                cancelBtnOptions.setOnClickListener(new StyleActionListener(shapeTransform, textOptionsDialog, 2));
                            }
                        }
                    }

                    if (saveBtnOptions != null) {
                        // Wired even when no text is selected, so this sheet can always be closed
                        // with its done button.
                        saveBtnOptions.setOnClickListener(new DialogDismissListener(textOptionsDialog, 2));
                    }

                    // A newly built dialog is not yet showing, so this check passes and show()
                    // runs on every tap.
                    if (!textOptionsDialog.isShowing())
                        textOptionsDialog.show();

                    break;
                }
                // This sheet is never shown here, unlike the font and format sheets. It is handed
                // to the background task k_2 together with the main-thread handler, so whether and
                // when it appears depends on that task.
                case 1: {
                    FragmentActivity activity = editorClass.activity;
                    MainActivity fragmentActivity = (MainActivity) activity;
                    fragmentActivity.getClass();
                    BottomSheetDialog textColorDialog = new BottomSheetDialog(activity);
                    textColorDialog.setContentView(R.layout.dialog_layout_text_color);
                    textColorDialog.setCanceledOnTouchOutside(true);
                    textColorDialog.setCancelable(true);
                    textColorDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    textColorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    textColorDialog.getWindow().setGravity(Gravity.BOTTOM);
                    textColorDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    ImageView closeBtnCP = textColorDialog.findViewById(R.id.closeBtn);
                    ImageView doneBtnCP = textColorDialog.findViewById(R.id.doneBtn);
                    // The scroll button is looked up only to be passed to the task; this method
                    // sets no listener on it.
                    FloatingActionButton moreBtn = textColorDialog.findViewById(R.id.fab_scrollTop);
                    RecyclerView colorsRecyclerView = textColorDialog.findViewById(R.id.rv_colors);

                    // A new single-thread executor is created on every click; it shuts down once its
                    // one task is done, so no idle worker thread stays behind.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The handler is bound to the main looper, so anything the worker thread posts
                    // through it runs on the UI thread, where dialog and RecyclerView changes must
                    // happen.
                    Handler handler = new Handler(Looper.getMainLooper());

                    // The same activity is passed twice, once typed as MainActivity, and the
                    // session passed alongside it may be null.
                    executor.execute(new com.applovin.impl.mediation.k_2(fragmentActivity, activity, handler, moreBtn, shapeTransform, colorsRecyclerView, textColorDialog));
                    // shutdown() neither waits nor cancels. The tap handler returns at once while
                    // the queued task keeps running, and any later submission to this executor
                    // would be rejected.
                    executor.shutdown();

                    if (closeBtnCP != null) {
                        // Close goes through StyleActionListener with index 4 and done through
                        // DialogDismissListener with index 6. Each gets a listener only when its
                        // view exists in dialog_layout_text_color.
                        closeBtnCP.setOnClickListener(new StyleActionListener(shapeTransform, textColorDialog, 4));
                    }

                    if (doneBtnCP != null) {
                        doneBtnCP.setOnClickListener(new DialogDismissListener(textColorDialog, 6));
                    }
                    break;
                }
                // The formatting sheet wires eight toggle buttons and, when text is selected,
                // three seek bars. Unlike the colour and effect sheets it loads no colour list,
                // starts no thread and is shown directly.
                case 2: {

                    FragmentActivity fragmentActivity2 = editorClass.activity;
                    MainActivity fragmentActivity1 = (MainActivity) fragmentActivity2;
                    fragmentActivity1.getClass();
                    BottomSheetDialog textFormatDialog = new BottomSheetDialog(fragmentActivity2);
                    textFormatDialog.setContentView(R.layout.dialog_layout_format_text);
                    textFormatDialog.setCanceledOnTouchOutside(true);
                    textFormatDialog.setCancelable(true);
                    textFormatDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    textFormatDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    textFormatDialog.getWindow().setGravity(Gravity.BOTTOM);
                    textFormatDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    ImageView closeBtnFormat = textFormatDialog.findViewById(R.id.closeBtn);
                    ImageView doneBtnFormat = textFormatDialog.findViewById(R.id.doneBtn);

                    SeekBar letterSpaceSeekbar = textFormatDialog.findViewById(R.id.seekbar_letterSpace);
                    SeekBar textSizeSeekbar = textFormatDialog.findViewById(R.id.seekbar_text_size);
                    SeekBar lineSpaceSeekbar = textFormatDialog.findViewById(R.id.seekbar_lineSpace);

                    ImageView boldBtn = textFormatDialog.findViewById(R.id.btn1_bold);
                    ImageView italicBtn = textFormatDialog.findViewById(R.id.btn2_italic);
                    ImageView underlineBtn = textFormatDialog.findViewById(R.id.btn3_underline);
                    ImageView strikeBtn = textFormatDialog.findViewById(R.id.btn4_strike);
                    ImageView alignLeftBtn = textFormatDialog.findViewById(R.id.btn5_align_left);
                    ImageView alignCentreBtn = textFormatDialog.findViewById(R.id.btn6_align_centre);
                    ImageView alignRightBtn = textFormatDialog.findViewById(R.id.btn7_align_right);
                    ImageView normalBtn = textFormatDialog.findViewById(R.id.btn8_normal);

                    if (boldBtn != null) {
                        // Every toggle listener receives all eight buttons, nulls included, plus
                        // the session. Only the trailing index differs, numbered 0 to 7 in the
                        // order the views were looked up, from bold through to normal.
                        boldBtn.setOnClickListener(new StyleToggleListener(fragmentActivity1, boldBtn, italicBtn, underlineBtn, strikeBtn, alignLeftBtn, alignCentreBtn, alignRightBtn, normalBtn, shapeTransform, 0));
                    }

                    if (italicBtn != null) {
                        italicBtn.setOnClickListener(new StyleToggleListener(fragmentActivity1, boldBtn, italicBtn, underlineBtn, strikeBtn, alignLeftBtn, alignCentreBtn, alignRightBtn, normalBtn, shapeTransform, 1));
                    }

                    if (underlineBtn != null) {
                        underlineBtn.setOnClickListener(new StyleToggleListener(fragmentActivity1, boldBtn, italicBtn, underlineBtn, strikeBtn, alignLeftBtn, alignCentreBtn, alignRightBtn, normalBtn, shapeTransform, 2));
                    }

                    if (strikeBtn != null) {
                        strikeBtn.setOnClickListener(new StyleToggleListener(fragmentActivity1, boldBtn, italicBtn, underlineBtn, strikeBtn, alignLeftBtn, alignCentreBtn, alignRightBtn, normalBtn, shapeTransform, 3));
                    }

                    if (alignLeftBtn != null) {
                        alignLeftBtn.setOnClickListener(new StyleToggleListener(fragmentActivity1, boldBtn, italicBtn, underlineBtn, strikeBtn, alignLeftBtn, alignCentreBtn, alignRightBtn, normalBtn, shapeTransform, 4));
                    }

                    if (alignCentreBtn != null) {
                        alignCentreBtn.setOnClickListener(new StyleToggleListener(fragmentActivity1, boldBtn, italicBtn, underlineBtn, strikeBtn, alignLeftBtn, alignCentreBtn, alignRightBtn, normalBtn, shapeTransform, 5));
                    }

                    if (alignRightBtn != null) {
                        alignRightBtn.setOnClickListener(new StyleToggleListener(fragmentActivity1, boldBtn, italicBtn, underlineBtn, strikeBtn, alignLeftBtn, alignCentreBtn, alignRightBtn, normalBtn, shapeTransform, 6));
                    }

                    if (normalBtn != null) {
                        normalBtn.setOnClickListener(new StyleToggleListener(fragmentActivity1, boldBtn, italicBtn, underlineBtn, strikeBtn, alignLeftBtn, alignCentreBtn, alignRightBtn, normalBtn, shapeTransform, 7));
                    }

                    if (shapeTransform != null) {
                        EditorSession editorSession = (EditorSession) shapeTransform;
                        // The seek bars are set up only when all three exist and a text view is
                        // selected. Otherwise they keep their layout values and get no listeners,
                        // though the toggle buttons above are still wired.
                        if (editorSession.getSelectedItem() != null && editorSession.getTextView(editorSession.getSelectedItem()) != null && letterSpaceSeekbar != null && lineSpaceSeekbar != null && textSizeSeekbar != null) {
                            MagicZTextView textO = editorSession.getTextView(editorSession.getSelectedItem());
                            //letterspace
                            letterSpaceSeekbar.setMax(100);
                            // The int cast binds before the multiplication. A text size of 48.7 px
                            // becomes 48, so the maximum is 96, and progress 48 below places the
                            // thumb at the middle. A size under 1 px gives a maximum and progress
                            // of 0.
                            textSizeSeekbar.setMax((int) textO.getTextSize() * 2);
                            lineSpaceSeekbar.setMax(100);
                            textSizeSeekbar.setProgress((int) textO.getTextSize());

                            // Indices 0, 1 and 2 serve letter spacing, size and line spacing. The
                            // stroke and shadow sheets continue with 3 to 7, so no two bars in
                            // this method share a TextStyleSeekListener index.
                            letterSpaceSeekbar.setOnSeekBarChangeListener(new TextStyleSeekListener(fragmentActivity1, shapeTransform, 0));
                            textSizeSeekbar.setOnSeekBarChangeListener(new TextStyleSeekListener(fragmentActivity1, shapeTransform, 1));
                            // The current line-spacing multiplier is copied into the MainActivity
                            // field before the line-space listener is attached. That listener
                            // receives the same activity, so the value is there for its first
                            // change. The null checks repeat the outer ones and hold here.
                            if (editorSession.getSelectedItem() != null &&
                                    editorSession.getTextView(editorSession.getSelectedItem()) != null)
                                fragmentActivity1.lineSpacingMultiplier = editorSession.getTextView(editorSession.getSelectedItem()).getLineSpacingMultiplier();
                            lineSpaceSeekbar.setOnSeekBarChangeListener(new TextStyleSeekListener(fragmentActivity1, shapeTransform, 2));
                        }
                    }

                    // Clicked on cross btn
                    if (closeBtnFormat != null) {
                        // Both buttons here only dismiss the dialog, with different indices (4
                        // close, 5 done), unlike the other dialogs, whose close button goes
                        // through StyleActionListener.
                        closeBtnFormat.setOnClickListener(new DialogDismissListener(textFormatDialog, 4));
                    }
                    if (doneBtnFormat != null) {
                        doneBtnFormat.setOnClickListener(new DialogDismissListener(textFormatDialog, 5));
                    }
                    if (!textFormatDialog.isShowing())
                        textFormatDialog.show();

                    break;
                }
                // Like the colour and effect sheets, this one is not shown here. It goes to
                // ListLoaderTask with index 0, the same stroke index its close and done listeners
                // use.
                case 3: {

                    FragmentActivity fragmentActivity3 = editorClass.activity;
                    MainActivity fragmentActivity = (MainActivity) fragmentActivity3;
                    fragmentActivity.getClass();
                    BottomSheetDialog textStrokeDialog = new BottomSheetDialog(fragmentActivity3);
                    textStrokeDialog.setContentView(R.layout.dialog_layout_text_stroke);
                    textStrokeDialog.setCanceledOnTouchOutside(true);
                    textStrokeDialog.setCancelable(true);
                    textStrokeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    textStrokeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    textStrokeDialog.getWindow().setGravity(Gravity.BOTTOM);
                    textStrokeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    ImageView closeBtnStroke = textStrokeDialog.findViewById(R.id.closeBtn);
                    ImageView saveBtnStroke = textStrokeDialog.findViewById(R.id.doneBtn);
                    RecyclerView colorRecycler = textStrokeDialog.findViewById(R.id.rv_colors);
                    SeekBar strokeSizeSeekbar = textStrokeDialog.findViewById(R.id.seekbar_stroke);
                    SeekBar alphaSizeSeekbar = textStrokeDialog.findViewById(R.id.seekbar_alpha);
                    SwitchCompat fillSwitch = textStrokeDialog.findViewById(R.id.switch_fill_text);


                    if (strokeSizeSeekbar != null && alphaSizeSeekbar != null) {
                        // Stroke width ranges from 0 to 16 and starts at 2. Opacity starts at the
                        // bar's own maximum, whatever range the layout gave it. Both bars are
                        // wired only when both exist.
                        strokeSizeSeekbar.setMax(16);
                        strokeSizeSeekbar.setProgress(2);
                        alphaSizeSeekbar.setProgress(alphaSizeSeekbar.getMax());
                        strokeSizeSeekbar.setOnSeekBarChangeListener(new TextStyleSeekListener(fragmentActivity, shapeTransform, 3));
                        alphaSizeSeekbar.setOnSeekBarChangeListener(new TextStyleSeekListener(fragmentActivity, shapeTransform, 4));
                    }

                    if (fillSwitch != null) {
                        // The switch is wired separately from the seek bars, so it works even if
                        // either bar is missing from the layout.
                        fillSwitch.setOnCheckedChangeListener(new ColorCheckListener(fragmentActivity, shapeTransform));
                    }

                    // Clicked on cross btn
                    if (closeBtnStroke != null) {
                        // In this case and the next two, StyleActionListener takes the dialog
                        // first and the session second, the reverse of cases 0 and 1; the final
                        // index selects which effect is dismissed.
                        closeBtnStroke.setOnClickListener(new StyleActionListener(textStrokeDialog, shapeTransform, 0));
                    }
                    if (saveBtnStroke != null) {
                        // Index 0 matches the close listener above and the loader below; the neon
                        // sheet uses 1 for all three.
                        saveBtnStroke.setOnClickListener(new DialogDismissListener(textStrokeDialog, 0));
                    }

                    ExecutorService executor2 = Executors.newSingleThreadExecutor();
                    Handler handler2 = new Handler(Looper.getMainLooper());

                    // The loader gets the recycler view and the dialog, either of which may be
                    // null, plus index 0. Loader indices are 0 for stroke, 1 for neon and 2 for
                    // shadow, although the shadow sheet's close and done listeners use 3.
                    executor2.execute(new ListLoaderTask(fragmentActivity, fragmentActivity3, handler2, shapeTransform, colorRecycler, textStrokeDialog, 0));
                    executor2.shutdown();

                    break;
                }
                // Neon uses one blur bar and the colour list. Its blur listener is
                // ShadowSeekListener rather than TextStyleSeekListener, and it also receives the
                // tv_value text view, which may be null.
                case 4: {
                    FragmentActivity activity20 = editorClass.activity;
                    MainActivity activity21 = (MainActivity) activity20;
                    activity21.getClass();
                    BottomSheetDialog textNeonDialog = new BottomSheetDialog(activity20);
                    textNeonDialog.setContentView(R.layout.dialog_layout_text_neon);
                    textNeonDialog.setCanceledOnTouchOutside(true);
                    textNeonDialog.setCancelable(true);
                    textNeonDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    textNeonDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    textNeonDialog.getWindow().setGravity(Gravity.BOTTOM);
                    textNeonDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    ImageView cancelBtnNeon = textNeonDialog.findViewById(R.id.closeBtn);
                    ImageView saveBtnNeon = textNeonDialog.findViewById(R.id.doneBtn);
                    RecyclerView recyclerViewNeon = textNeonDialog.findViewById(R.id.rv_colors);
                    SeekBar blurSeekbarNeon = textNeonDialog.findViewById(R.id.seekbar_blur);
                    TextView seekbarProgressBlur = textNeonDialog.findViewById(R.id.tv_value);


                    //setupSeekbarBlur
                    if (blurSeekbarNeon != null) {
                        // Range 0 to 16 starting at 2, the same as the stroke bar; wired only when
                        // the bar exists in the layout.
                        blurSeekbarNeon.setMax(16);
                        blurSeekbarNeon.setProgress(2);
                        blurSeekbarNeon.setOnSeekBarChangeListener(new ShadowSeekListener(activity21, shapeTransform, seekbarProgressBlur));
                    }


                    // Clicked on cross btn
                    if (cancelBtnNeon != null) {
                        cancelBtnNeon.setOnClickListener(new StyleActionListener(textNeonDialog, shapeTransform, 1));
                    }
                    if (saveBtnNeon != null) {
                        saveBtnNeon.setOnClickListener(new DialogDismissListener(textNeonDialog, 1));
                    }


                    ExecutorService neonExecutor = Executors.newSingleThreadExecutor();
                    Handler neonHandler = new Handler(Looper.getMainLooper());

                    // Index 1 matches the neon close and done listeners, so all three parts of
                    // this sheet agree on one value.
                    neonExecutor.execute(new ListLoaderTask(activity21, activity20, neonHandler, shapeTransform, recyclerViewNeon, textNeonDialog, 1));
                    neonExecutor.shutdown();

                    break;
                }
                // Text shadow dialog: blur from 0 to 30, with X and Y offsets from 0 to 100
                // starting at the midpoint 50, presumably zero offset, though that depends on how
                // TextStyleSeekListener maps them.
                case 5: {
                    FragmentActivity activity22 = editorClass.activity;
                    MainActivity activity23 = (MainActivity) activity22;
                    activity23.getClass();
                    BottomSheetDialog textShadowDialog = new BottomSheetDialog(activity22);
                    textShadowDialog.setContentView(R.layout.dialog_layout_text_shadow);
                    textShadowDialog.setCanceledOnTouchOutside(true);
                    textShadowDialog.setCancelable(true);
                    textShadowDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    textShadowDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    textShadowDialog.getWindow().setGravity(Gravity.BOTTOM);
                    textShadowDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    ImageView cancelBtnShadow = textShadowDialog.findViewById(R.id.closeBtn);
                    ImageView saveBtnShadow = textShadowDialog.findViewById(R.id.doneBtn);
                    RecyclerView recyclerViewShadow = textShadowDialog.findViewById(R.id.rv_colors);
                    SeekBar blurSeekbarShadow = textShadowDialog.findViewById(R.id.seekbar_blur);
                    SeekBar xSeekbarShadow = textShadowDialog.findViewById(R.id.seekbar_x);
                    SeekBar ySeekbarShadow = textShadowDialog.findViewById(R.id.seekbar_y);

                    //setupSeekbarBlur
                    if (blurSeekbarShadow != null && xSeekbarShadow != null && ySeekbarShadow != null) {
                        // Progress 2 is set while the maximum is still the layout's. The later
                        // setMax(30) keeps it, because 2 lies within 0 to 30.
                        blurSeekbarShadow.setProgress(2);
                        blurSeekbarShadow.setMax(30);
                        xSeekbarShadow.setMax(100);
                        ySeekbarShadow.setMax(100);
                        xSeekbarShadow.setProgress(xSeekbarShadow.getMax() / 2);
                        ySeekbarShadow.setProgress(ySeekbarShadow.getMax() / 2);
                        // Indices 5, 6 and 7 follow the stroke sheet's 3 and 4.
                        blurSeekbarShadow.setOnSeekBarChangeListener(new TextStyleSeekListener(activity23, shapeTransform, 5));
                        xSeekbarShadow.setOnSeekBarChangeListener(new TextStyleSeekListener(activity23, shapeTransform, 6));
                        ySeekbarShadow.setOnSeekBarChangeListener(new TextStyleSeekListener(activity23, shapeTransform, 7));
                    }

                    // Clicked on cross btn
                    if (cancelBtnShadow != null) {
                        // Close and done both use index 3 for this sheet.
                        cancelBtnShadow.setOnClickListener(new StyleActionListener(textShadowDialog, shapeTransform, 3));
                    }
                    if (saveBtnShadow != null) {
                        saveBtnShadow.setOnClickListener(new DialogDismissListener(textShadowDialog, 3));
                    }


                    // Each tap creates a fresh executor, as in the other sheets, so repeated taps
                    // can leave several loaders running at once, each for its own dialog.
                    ExecutorService shadowExecutor = Executors.newSingleThreadExecutor();
                    Handler shadowHandler = new Handler(Looper.getMainLooper());

                    shadowExecutor.execute(new ListLoaderTask(activity23, activity22, shadowHandler, shapeTransform, recyclerViewShadow, textShadowDialog, 2));
                    shadowExecutor.shutdown();
                    break;
                }
                // Disables the selected text view; without a session there is nothing to disable.
                case 6: {
                    EditorSession editorSession = (EditorSession) shapeTransform;
                    // setEnabled(false) only changes the view's enabled state; the view stays in
                    // its layout.
                    if (editorSession != null && editorSession.getTextView(editorSession.getSelectedItem()) != null)
                        editorSession.getTextView(editorSession.getSelectedItem()).setEnabled(false);
                    break;
                }
            }

        }

    }

    /**
     * Dispatches on kind. Kind 3, the colour picker's OK button, has no case of its own and is
     * handled by default.
     */
    @Override
    public final void onClick(View v) {



        // Every case returns, so no branch falls through into the next; only the default reaches
        // the end of the method.
        switch (this.kind) {
            case 0:
                // The three fields are cast to d_2, Activity and n_2 and passed, with the tapped
                // view, to the static d_2.v. A field of another type throws ClassCastException
                // before the call.
                d_2.v((d_2) this.target, (Activity) this.holder, (com.applovin.impl.sdk.n_2) this.extra, v);
                return;
            case 1:
                showTextEditDialog();
                return;
            case 2: {
                // background adapter item click
                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) this.target;
                BackgroundViewHolder background2dHolder = (BackgroundViewHolder) this.holder;
                BackgroundItem background2dElement = (BackgroundItem) this.extra;

                // The listener hears about the tap before the selection changes, so while it runs,
                // selectedPosition still names the previously selected row.
                int pos = background2dHolder.getAdapterPosition();
                backgroundAdapter.listener.onItemClick(pos);

                // Position 0 and NO_POSITION both clear the highlight. Tapping row 3 sets
                // selectedPosition to 3, while tapping row 0 sets it to -1.
                if (background2dHolder.getAdapterPosition() > 0) {
                    backgroundAdapter.selectedPosition = background2dHolder.getAdapterPosition();
                    background2dElement.getClass();
                } else {
                    backgroundAdapter.selectedPosition = -1;
                }
                // Rebinding every row redraws both the old and the new highlight.
                backgroundAdapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                // text color adapter item click; the first item opens the color picker
                SavedImagesAdapter textColorAdapter = (SavedImagesAdapter) this.target;
                CardImageHolder colorViewHolder = (CardImageHolder) this.holder;
                ColorItem colorData = (ColorItem) this.extra;

                // The session is read from the adapter's data field. With no session, or no
                // selected text view, the tap changes nothing and the list is not refreshed.
                BitmapSource shapeTransform = (BitmapSource) textColorAdapter.data;
                if (shapeTransform != null) {
                    EditorSession editorSession = (EditorSession) shapeTransform;
                    if (editorSession.getSelectedItem() != null && editorSession.getTextView(editorSession.getSelectedItem()) != null) {
                        // Row 0 opens a picker instead of applying a colour; every other row
                        // applies its ColorItem colour at once.
                        if (colorViewHolder.getAdapterPosition() == 0) {

                            // Hides this row's card before the picker opens; nothing in this
                            // branch makes it visible again.
                            colorViewHolder.card.setVisibility(View.GONE);
                            int color = editorSession.getTextView(editorSession.getSelectedItem()).getCurrentTextColor();
                            // The text's current colour is stored on the adapter and used as the
                            // picker's starting colour. A text drawn in 0xFF000000 therefore opens
                            // the picker on black.
                            textColorAdapter.currentColor = color;

                            Activity act = (Activity) textColorAdapter.context;
                            ColorPickerPopup.Builder pickerBuilder = new ColorPickerPopup.Builder(act);
                            pickerBuilder.initialColor = color;
                            pickerBuilder.enableBrightness = true;
                            pickerBuilder.enableAlpha = false;
                            pickerBuilder.okTitle = "Choose";
                            pickerBuilder.cancelTitle = "Cancel";
                            pickerBuilder.showIndicator = true;
                            pickerBuilder.showValue = false;

                            // The popup is anchored to the tapped view and reports back through
                            // TextColorPickObserver, which holds the adapter.
                            new ColorPickerPopup(pickerBuilder).show(v, new TextColorPickObserver(textColorAdapter));
                        } else {
                            // The row index and its colour are saved on the adapter before the
                            // text colour changes; the refresh below then redraws the rows with
                            // the new selection.
                            textColorAdapter.selectedPosition = colorViewHolder.getAdapterPosition();
                            textColorAdapter.selectedColor = colorData.color;
                            editorSession.getTextView(editorSession.getSelectedItem()).setTextColor(colorData.color);
                        }
                        textColorAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 5: {
                // shadow / stroke / neon color adapter item click
                ColorAdapter strokeColorAdapter = (ColorAdapter) this.target;
                EffectColorViewHolder strokeViewHolder = (EffectColorViewHolder) this.holder;
                ColorItem strokeColor = (ColorItem) this.extra;

                // The adapter's effectType decides which effect a tapped colour applies. The
                // adapter's session must be set and a text view selected, otherwise the tap does
                // nothing.
                BitmapSource shapeTransform4 = strokeColorAdapter.session;
                if (shapeTransform4 != null) {
                    EditorSession editorSession = (EditorSession) shapeTransform4;
                    if (editorSession.getSelectedItem() != null && editorSession.getTextView(editorSession.getSelectedItem()) != null) {
                        // The picker starts on R.color.white rather than the text's colour, unlike
                        // the text colour list. EffectColorPickObserver receives both the adapter
                        // and this row's item.
                        if (strokeViewHolder.getAdapterPosition() == 0) {


                            Activity act = strokeColorAdapter.activity;
                            int color = act.getResources().getColor(R.color.white);

                            ColorPickerPopup.Builder pickerBuilder = new ColorPickerPopup.Builder(act);
                            pickerBuilder.initialColor = color;
                            pickerBuilder.enableBrightness = true;
                            pickerBuilder.enableAlpha = false;
                            pickerBuilder.okTitle = "Choose";
                            pickerBuilder.cancelTitle = "Cancel";
                            pickerBuilder.showIndicator = true;
                            pickerBuilder.showValue = false;

                            new ColorPickerPopup(pickerBuilder).show(v, new EffectColorPickObserver(strokeColorAdapter, strokeColor));

                        } else {
                            // The selection moves before the effect is applied, so the tapped row
                            // is highlighted even when effectType matches none of the cases.
                            strokeColorAdapter.selectedPosition = strokeViewHolder.getAdapterPosition();
                            strokeColor.getClass();
                            String shadowStrokeNeon = strokeColorAdapter.effectType;
                            // A switch on a String throws NullPointerException when effectType is
                            // null. Any value other than the three listed changes no text
                            // property.
                            switch (shadowStrokeNeon) {
                                case "shadow":
                                    if (editorSession.getTextView(editorSession.getSelectedItem()) == null)
                                        break;
                                    // The current radius and offsets are stored on the adapter,
                                    // and each zero becomes 1, so a colour tap on text without a
                                    // shadow still produces one: 0, 0, 0 becomes radius 1 at
                                    // offset (1, 1). Non-zero values, negatives included, are
                                    // kept.
                                    strokeColorAdapter.shadowRadius = editorSession.getTextView(editorSession.getSelectedItem()).getShadowRadius();
                                    strokeColorAdapter.shadowDx = editorSession.getTextView(editorSession.getSelectedItem()).getShadowDx();
                                    strokeColorAdapter.shadowDy = editorSession.getTextView(editorSession.getSelectedItem()).getShadowDy();
                                    if (strokeColorAdapter.shadowDx == 0) strokeColorAdapter.shadowDx = 1;
                                    if (strokeColorAdapter.shadowDy == 0) strokeColorAdapter.shadowDy = 1;
                                    if (strokeColorAdapter.shadowRadius == 0) strokeColorAdapter.shadowRadius = 1;
                                    editorSession.getTextView(editorSession.getSelectedItem()).setShadowLayer(strokeColorAdapter.shadowRadius, strokeColorAdapter.shadowDx, strokeColorAdapter.shadowDy, strokeColor.color);
                                    break;
                                case "stroke":
                                    // Text without a stroke gets width 2, the same number the
                                    // stroke bar starts at. An existing width is kept and only the
                                    // colour changes.
                                    float stroke = editorSession.getTextView(editorSession.getSelectedItem()).getStrokeWidth();
                                    if (stroke == 0)
                                        stroke = 2;
                                    editorSession.getTextView(editorSession.getSelectedItem()).setStroke(stroke, strokeColor.color);
                                    break;
                                case "neon":
                                    if (editorSession.getTextView(editorSession.getSelectedItem()) == null)
                                        break;
                                    // Neon keeps the current blur radius, or uses 1 if there is
                                    // none, but forces both offsets to 0, so the shadow sits
                                    // directly behind the text. It also sets a stroke of width 1
                                    // in the same colour. Picking neon therefore discards earlier
                                    // shadow offsets and stroke width. Only shadowRadius is
                                    // written to the adapter, so its shadowDx and shadowDy keep
                                    // older values.
                                    strokeColorAdapter.shadowRadius = editorSession.getTextView(editorSession.getSelectedItem()).getShadowRadius();
                                    float shadowDx = 0;
                                    float shadowDy = 0;
                                    if (strokeColorAdapter.shadowRadius == 0) strokeColorAdapter.shadowRadius = 1;
                                    editorSession.getTextView(editorSession.getSelectedItem()).setShadowLayer(strokeColorAdapter.shadowRadius, shadowDx, shadowDy, strokeColor.color);
                                    editorSession.getTextView(editorSession.getSelectedItem()).setStroke(1, strokeColor.color);
                                    break;
                            }
                            // The list is refreshed only after a direct pick; the picker branch
                            // does not refresh it here.
                            strokeColorAdapter.notifyDataSetChanged();
                        }
                    }
                }

                return;
            }
            case 6: {
                // dashboard adapter item check
                SavedImagesAdapter2 dashboardAdapter = (SavedImagesAdapter2) this.target;
                SelectableViewHolder dashviewHolder = (SelectableViewHolder) this.holder;
                SavedImageItem dashBoardItemElement = (SavedImageItem) this.extra;

                // The count follows the check box's state at tap time: checking raises
                // selectedCount and unchecking lowers it. With 5 items and 4 selected, checking
                // the fifth makes the count 5, equal to items.size(), so select-all is checked.
                if (dashviewHolder.checkBox.isChecked()) {

                    if (++dashboardAdapter.selectedCount == dashboardAdapter.items.size())
                        dashboardAdapter.selectAllCheckBox.setChecked(true);

                    dashBoardItemElement.selected = (true);
                } else {
                    --dashboardAdapter.selectedCount;
                    dashBoardItemElement.selected = (false);
                    // Any uncheck clears select-all, since not every item can still be selected.
                    dashboardAdapter.selectAllCheckBox.setChecked(false);
                }
                // The label is rewritten on both paths; after the example above it reads "Selected
                // 5".
                dashboardAdapter.selectAllCheckBox.setText("Selected " + dashboardAdapter.selectedCount);
                return;
            }
            case 7: {
                // flips the image or its container horizontally
                EditorMode neonShapeResource = (EditorMode) this.target;
                ImageView startImg = (ImageView) this.holder;
                View containerRect = (View) this.extra;

                // The enum's ordinal picks what flips: ordinals 2, 3 and 4 flip the image, 1 flips
                // the container, and 0 or any other ordinal changes nothing. Reordering
                // EditorMode's constants changes this mapping.
                switch (neonShapeResource.ordinal()) {
                    case 2:
                    case 3:
                    case 4:
                        // The angle is read once, so the second test sees the old value. Starting
                        // at 0, the first test sets 180, and the second, still comparing 0, does
                        // not undo it. Angles other than exactly 0 or 180, such as 90, are left
                        // unchanged.
                        float widthOfRect = startImg.getRotationY();
                        if (widthOfRect == 0) {
                            startImg.setRotationY(180);
                        }
                        if (widthOfRect == 180) {
                            startImg.setRotationY(0);
                        }
                        break;
                    case 1:
                        float widthOfRect2 = containerRect.getRotationY();
                        if (widthOfRect2 == 0) {
                            containerRect.setRotationY(180);
                        }
                        if (widthOfRect2 == 180) {
                            containerRect.setRotationY(0);
                        }

                        break;
                }
                return;
            }
            case 8: {
                // builds the billing flow parameters for the first SKU and launches the purchase flow
                MainActivity mainActivity = (MainActivity) this.target;
                Activity activity = (Activity) this.holder;
                List<SkuDetails> skuList = (List<SkuDetails>) this.extra;

                // Only the first SKU is bought, whatever the list's length; the others are
                // ignored.
                if (skuList != null && !skuList.isEmpty() && skuList.get(0) != null) {
                    i3.b_2 flowParamsBuilder = new i3.b_2();
                    i3.c_2 updateParamsBuilder = new i3.c_2();
                    // These values make both mode fields 0. They also set the flag that, in the
                    // check further down, lets the request go ahead without an old purchase token
                    // or an external transaction id.
                    updateParamsBuilder.a = 0;
                    updateParamsBuilder.b = 0;
                    updateParamsBuilder.c = true;
                    flowParamsBuilder.f = updateParamsBuilder;
                    SkuDetails selectedSku = skuList.get(0);
                    ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                    skuDetailsList.add(selectedSku);
                    flowParamsBuilder.e = skuDetailsList;
                    // One SKU was just added, so hasSkuDetails is true and the first check passes.
                    // The second check throws if the builder also carries product params.
                    boolean hasSkuDetails = !skuDetailsList.isEmpty();
                    List productParams = (List) flowParamsBuilder.d;
                    boolean hasProductParams = productParams != null && !productParams.isEmpty();
                    if (!hasSkuDetails && !hasProductParams) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (hasSkuDetails && hasProductParams) {
                        throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                    }
                    if (hasSkuDetails) {
                        if (((ArrayList) flowParamsBuilder.e).contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        if (((ArrayList) flowParamsBuilder.e).size() > 1) {
                            SkuDetails skuDetails = (SkuDetails) ((ArrayList) flowParamsBuilder.e).get(0);
                            String sku = skuDetails.a();
                            List typeList = (ArrayList) flowParamsBuilder.e;
                            int typeCount = typeList.size();
                            for (int i = 0; i < typeCount; i++) {
                                SkuDetails skuDetails2 = (SkuDetails) typeList.get(i);
                                if (!sku.equals("play_pass_subs") && !skuDetails2.a().equals("play_pass_subs") && !sku.equals(skuDetails2.a())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String packageName = skuDetails.b.optString("packageName");
                            List packageList = (ArrayList) flowParamsBuilder.e;
                            int packageCount = packageList.size();
                            for (int i = 0; i < packageCount; i++) {
                                SkuDetails skuDetails3 = (SkuDetails) packageList.get(i);
                                if (!sku.equals("play_pass_subs") &&
                                        !skuDetails3.a().equals("play_pass_subs") &&
                                        !packageName.equals(skuDetails3.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        i3.d_2 flowParams = new i3.d_2();
                        boolean hasPackageName;
                        // hasPackageName, stored as flowParams.c, is true when the first SKU's
                        // JSON has a non-empty "packageName". It later forces the extra-params
                        // support check.
                        if (hasSkuDetails && !((SkuDetails) ((ArrayList) flowParamsBuilder.e).get(0)).b.optString("packageName").isEmpty()) {
                            hasPackageName = true;
                        } else {
                            if (hasProductParams) {
                                p1_2.q(((List) flowParamsBuilder.d).get(0));
                                throw null;
                            }
                            hasPackageName = false;
                        }
                        flowParams.c = hasPackageName;
                        flowParams.a = (String) flowParamsBuilder.a;
                        flowParams.b = (String) flowParamsBuilder.b;
                        i3.c_2 updateParams = (i3.c_2) flowParamsBuilder.f;
                        String oldPurchaseToken = (String) (Object) updateParams.d;
                        // TextUtils.isEmpty(null) is true, so this reduces to
                        // !TextUtils.isEmpty(oldPurchaseToken): a null or "" token gives false.
                        boolean hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null));
                        String externalTransactionId = (String) (Object) updateParams.e;
                        boolean hasExternalTransaction = !TextUtils.isEmpty(externalTransactionId);
                        // At most one of token and external transaction id may be set. Because c
                        // was set true above, having neither is accepted.
                        if (hasOldPurchase && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        if (!updateParams.c && !hasOldPurchase && !hasExternalTransaction) {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                        }
                        // Copies the token, both mode values and the external id into an e.j_2
                        // object. Its a field, which is not set here, decides in the checks below
                        // which of b and c is read as which mode.
                        e.j_2 subscriptionParams = new e.j_2();
                        subscriptionParams.d = oldPurchaseToken;
                        subscriptionParams.b = updateParams.a;
                        subscriptionParams.c = updateParams.b;
                        subscriptionParams.e = externalTransactionId;
                        flowParams.e = subscriptionParams;
                        ArrayList builderSkus = (ArrayList) flowParamsBuilder.e;
                        // The SKU list is copied, so later changes to the builder's list do not
                        // reach flowParams.g; a null list becomes an empty one.
                        flowParams.g = builderSkus != null ? new ArrayList<>(builderSkus) : new ArrayList<>();
                        flowParams.d = flowParamsBuilder.c;
                        Collection productParamList = (List) flowParamsBuilder.d;
                        com.google.android.gms.internal.play_billing.c_2 immutableProducts;
                        // A null product-params list, or one whose array is empty, gives the
                        // shared j_2.e. A c_2 list goes through q() and is rebuilt from its array
                        // when s() returns true. Any other collection is copied to an array,
                        // passed to zt0.K and wrapped with its length.
                        if (productParamList != null) {
                            if (productParamList instanceof com.google.android.gms.internal.play_billing.c_2) {
                                immutableProducts = ((com.google.android.gms.internal.play_billing.c_2) productParamList).q();
                                if (immutableProducts.s()) {
                                    Object[] items = immutableProducts.toArray(com.google.android.gms.internal.play_billing.c_2.a);
                                    int length = items.length;
                                    if (length == 0) {
                                        immutableProducts = com.google.android.gms.internal.play_billing.j_2.e;
                                    } else {
                                        immutableProducts = new com.google.android.gms.internal.play_billing.j_2(items, length);
                                    }
                                }
                            } else {
                                Object[] items = productParamList.toArray();
                                int length = items.length;
                                zt0.K(length, items);
                                if (length == 0) {
                                    immutableProducts = com.google.android.gms.internal.play_billing.j_2.e;
                                } else {
                                    immutableProducts = new com.google.android.gms.internal.play_billing.j_2(items, length);
                                }
                            }
                        } else {
                            immutableProducts = com.google.android.gms.internal.play_billing.j_2.e;
                        }
                        flowParams.f = immutableProducts;

                        i3.a_2 billingClient = mainActivity.billingClient;
                        // When billingClient.d or its c field is null, the purchase ends after
                        // only a code-12 log entry further down. Unlike every other failure here,
                        // no result is reported through c().
                        if (billingClient.d != null && billingClient.d.c != null) {
                            if (!billingClient.a()) {
                                // Failures follow one pattern: take a result from i3.k_2, build a
                                // log entry with i3.i_2.b(code, 2, result), pass it to V on the f
                                // field, report the result through c() and return. Codes: 2 when
                                // a() is false, 9 subscriptions, 18 extra params, 19 multi-item,
                                // 20 product details, 21 offer tokens, 25 no future, 23, 78 or 80
                                // for an error response, 4 timeout and 5 other exceptions.
                                i3.e_2 result = i3.k_2.j;
                                m2_2 logEntry = i3.i_2.b(2, 2, result);
                                ((h.f_2) billingClient.f).V(logEntry);
                                billingClient.c(result);
                                return;
                            }

                            ArrayList<Object> skuDetailsCopy = new ArrayList<>();
                            skuDetailsCopy.addAll((ArrayList) flowParams.g);
                            com.google.android.gms.internal.play_billing.f_2 productList = (com.google.android.gms.internal.play_billing.f_2) flowParams.f;
                            Iterator skuIterator = skuDetailsCopy.iterator();
                            // Only the first copied SKU supplies productId and skuType; any others
                            // go later into additionalSkus.
                            SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                            Iterator productIterator = productList.iterator();
                            p1_2.q(productIterator.hasNext() ? productIterator.next() : null);
                            String productId = firstSku.b.optString("productId");
                            String skuType = firstSku.a();
                            // A SKU whose type string is "subs" needs billingClient.i, otherwise
                            // the purchase stops with code 9.
                            if (skuType.equals("subs") && !billingClient.i) {
                                r_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                i3.e_2 result = i3.k_2.l;
                                m2_2 logEntry = i3.i_2.b(9, 2, result);
                                ((h.f_2) billingClient.f).V(logEntry);
                                billingClient.c(result);
                                return;
                            }
                            // The labelled block is left early, skipping the billingClient.k
                            // requirement, only when all of these hold: flowParams.a and
                            // flowParams.b are null, there is no external transaction id, both
                            // modes are 0, and both the package-name and personalization flags are
                            // false. A SKU whose JSON has a package name sets flowParams.c, so it
                            // always reaches the k check.
                            extraParamsCheck:
                            {
                                if (flowParams.a == null && flowParams.b == null) {
                                    e.j_2 updateParamsValue = (e.j_2) flowParams.e;
                                    if ((String) updateParamsValue.e == null) {
                                        // When a is 3, b is read as the replace mode and c as the
                                        // proration mode; for any other a the roles swap. With b
                                        // and c both 0 from the builder, both modes are 0 either
                                        // way.
                                        int replaceMode = updateParamsValue.a == 3 ? updateParamsValue.b : updateParamsValue.c;
                                        if (replaceMode == 0) {
                                            int prorationMode = updateParamsValue.a == 3 ? updateParamsValue.c : updateParamsValue.b;
                                            if (prorationMode == 0 && !flowParams.c && !flowParams.d) {
                                                break extraParamsCheck;
                                            }
                                        }
                                    }
                                }
                                if (!billingClient.k) {
                                    r_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    i3.e_2 result = i3.k_2.f;
                                    m2_2 logEntry = i3.i_2.b(18, 2, result);
                                    ((h.f_2) billingClient.f).V(logEntry);
                                    billingClient.c(result);
                                    return;
                                }
                            }
                            // More than one SKU needs billingClient.p; with the single SKU built
                            // above, this check passes.
                            if (skuDetailsCopy.size() > 1 && !billingClient.p) {
                                r_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                i3.e_2 result = i3.k_2.m;
                                m2_2 logEntry = i3.i_2.b(19, 2, result);
                                ((h.f_2) billingClient.f).V(logEntry);
                                billingClient.c(result);
                                return;
                            }
                            if (!productList.isEmpty() && !billingClient.q) {
                                r_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                i3.e_2 result = i3.k_2.o;
                                m2_2 logEntry = i3.i_2.b(20, 2, result);
                                ((h.f_2) billingClient.f).V(logEntry);
                                billingClient.c(result);
                                return;
                            }

                            Future future;
                            int errorLogCode;
                            // With k set, the full Bundle path runs, and an error reply without a
                            // bundle logs code 78. Without k, a p_2 task carrying only productId
                            // and skuType is used, and that code is 80.
                            if (billingClient.k) {
                                boolean pendingPurchasesEnabled = billingClient.l;
                                boolean alternativeBillingEnabled = billingClient.s;
                                String libraryVersion = billingClient.b;
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("playBillingLibraryVersion", libraryVersion);
                                e.j_2 updateParamsValue = (e.j_2) flowParams.e;
                                // The proration mode wins; only when it is 0 does a non-zero
                                // replace mode go under the same "prorationMode" key. With both 0,
                                // as here, the key is left out.
                                int prorationMode = updateParamsValue.a == 3 ? updateParamsValue.c : updateParamsValue.b;
                                if (prorationMode != 0) {
                                    bundle3.putInt("prorationMode", prorationMode);
                                } else {
                                    int replaceMode = updateParamsValue.a == 3 ? updateParamsValue.b : updateParamsValue.c;
                                    if (replaceMode != 0) {
                                        bundle3.putInt("prorationMode", replaceMode);
                                    }
                                }
                                // Optional strings go in only when non-empty, so empty values are
                                // absent from the bundle rather than present as "".
                                if (!TextUtils.isEmpty(flowParams.a)) {
                                    bundle3.putString("accountId", flowParams.a);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle3.putString("obfuscatedProfileId", flowParams.b);
                                }
                                if (flowParams.d) {
                                    bundle3.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle3.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) ((e.j_2) flowParams.e).d)) {
                                    bundle3.putString("oldSkuPurchaseToken", (String) ((e.j_2) flowParams.e).d);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle3.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) ((e.j_2) flowParams.e).e)) {
                                    bundle3.putString("originalExternalTransactionId", (String) ((e.j_2) flowParams.e).e);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle3.putString("paymentsPurchaseParams", null);
                                }
                                // The two flags are put only when true; false leaves the key out.
                                if (pendingPurchasesEnabled) {
                                    bundle3.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle3.putBoolean("enableAlternativeBilling", true);
                                }
                                // For each SKU, every offer list gets one entry even when it is
                                // empty ("" or 0), so positions line up with SKU order. Each list
                                // is put only if some entry is non-empty: two SKUs where only the
                                // second has offer_id "x" give SKU_OFFER_ID_LIST ["", "x"].
                                // skuDetailsTokens, by contrast, holds only non-empty tokens.
                                if (!skuDetailsCopy.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    boolean hasOfferIdTokens = false;
                                    boolean hasOfferIds = false;
                                    boolean hasOfferTypes = false;
                                    boolean hasSerializedDocIds = false;

                                    for (Object o1 : skuDetailsCopy) {
                                        SkuDetails skuDetails2 = (SkuDetails) o1;
                                        JSONObject skuJson = skuDetails2.b;
                                        if (!skuJson.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(skuDetails2.b.optString("skuDetailsToken"));
                                        }
                                        JSONObject offerJson = skuDetails2.b;
                                        String strOptString = offerJson.optString("offerIdToken");
                                        // Falls back to the "offer_id_token" key when
                                        // "offerIdToken" is missing or empty.
                                        if (strOptString.isEmpty()) {
                                            strOptString = offerJson.optString("offer_id_token");
                                        }
                                        String strOptString2 = skuDetails2.b.optString("offer_id");
                                        int iOptInt = skuDetails2.b.optInt("offer_type");
                                        String strOptString3 = skuDetails2.b.optString("serializedDocid");
                                        offerIdTokens.add(strOptString);
                                        hasOfferIdTokens |= !TextUtils.isEmpty(strOptString);
                                        offerIds.add(strOptString2);
                                        hasOfferIds |= !TextUtils.isEmpty(strOptString2);
                                        offerTypes.add(iOptInt);
                                        hasOfferTypes |= iOptInt != 0;
                                        hasSerializedDocIds |= !TextUtils.isEmpty(strOptString3);
                                        serializedDocIds.add(strOptString3);
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle3.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (hasOfferIdTokens) {
                                        bundle3.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferIds) {
                                        bundle3.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferTypes) {
                                        bundle3.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasSerializedDocIds) {
                                        bundle3.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }

                                    // SKUs after the first go into two parallel lists of product
                                    // id and type, each sized count minus one. With one SKU,
                                    // neither key is put.
                                    if (skuDetailsCopy.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsCopy.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsCopy.size() - 1);

                                        for (int i13 = 1; i13 < skuDetailsCopy.size(); i13++) {
                                            additionalSkus.add(((SkuDetails) skuDetailsCopy.get(i13)).b.optString("productId"));
                                            additionalSkuTypes.add(((SkuDetails) skuDetailsCopy.get(i13)).a());
                                        }
                                        bundle3.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle3.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Reached only when there are no SKUs. Here the offer-token
                                    // list is put even when empty, so the check below then needs
                                    // billingClient.n.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    if (productList.size() > 0) {
                                        p1_2.q(productList.get(0));
                                        throw null;
                                    }
                                    bundle3.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle3.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle3.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle3.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle3.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // Any bundle holding the offer-token key needs billingClient.n,
                                // otherwise code 21. On the SKU path this happens only when some
                                // SKU had a non-empty offer token.
                                if (bundle3.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                    i3.e_2 result = i3.k_2.n;
                                    m2_2 logEntry = i3.i_2.b(21, 2, result);
                                    ((h.f_2) billingClient.f).V(logEntry);
                                    billingClient.c(result);
                                    return;
                                }

                                boolean hasSkuPackageName;
                                // hasSkuPackageName feeds the request version below and is true
                                // only when the first SKU has a non-empty package name.
                                if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                    bundle3.putString("skuPackageName", firstSku.b.optString("packageName"));
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle3.putString("accountName", null);
                                }
                                // A proxy package named in the activity's launch intent is
                                // forwarded along with its installed version, looked up through
                                // the package manager of billingClient.e. If the package is not
                                // installed, the version is "package not found". A null intent is
                                // only logged.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    r_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle3.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle3.putString("proxyPackageVersion",
                                                billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        bundle3.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The nested conditionals pick the first condition that holds: 17
                                // for q with product params, 15 for o with a package name, 9 for
                                // l, otherwise 6. With q false, o true and a SKU carrying a
                                // package name, the version is 15.
                                int requestVersion = billingClient.q && !productList.isEmpty() ? 17
                                        : billingClient.o && hasSkuPackageName ? 15
                                        : billingClient.l ? 9 : 6;
                                // The request task is passed to billingClient.f with 5000 ms; a
                                // null return is handled at the top of the try below.
                                future = billingClient.f(new i3.f_2(billingClient, requestVersion, productId, skuType, flowParams, bundle3), 5000L, null, billingClient.c);
                                errorLogCode = 78;
                            } else {
                                future = billingClient.f(new i3.p_2(billingClient, productId, skuType, 0), 5000L, null, billingClient.c);
                                errorLogCode = 80;
                            }

                            try {
                                if (future == null) {
                                    i3.e_2 result = i3.k_2.j;
                                    m2_2 logEntry = i3.i_2.b(25, 2, result);
                                    ((h.f_2) billingClient.f).V(logEntry);
                                    billingClient.c(result);
                                    return;
                                }

                                // get() blocks the thread that delivered the tap, the UI thread
                                // for View clicks, for up to 5000 ms. A longer wait throws
                                // TimeoutException and takes the code-4 path.
                                Bundle bundle4 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = r_2.a(bundle4, "BillingClient");
                                String debugMessage = r_2.c(bundle4, "BillingClient");
                                // r_2.a reads the response code from the bundle. Any non-zero code
                                // is logged and reported together with the debug message from
                                // r_2.c. The log uses 23 when a bundle arrived, otherwise 78 or 80
                                // depending on which path built the request.
                                if (responseCode != 0) {
                                    r_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    i3.e_2 result = i3.k_2.a(responseCode, debugMessage);
                                    m2_2 logEntry = i3.i_2.b(bundle4 != null ? 23 : errorLogCode, 2, result);
                                    ((h.f_2) billingClient.f).V(logEntry);
                                    billingClient.c(result);
                                    return;
                                }
                                // On success, the bundle's BUY_INTENT PendingIntent is handed to
                                // ProxyBillingActivity, which is started from the caller's
                                // activity.
                                Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                intent2.putExtra("BUY_INTENT", (PendingIntent) bundle4.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent2);
                            } catch (TimeoutException | CancellationException ex) {
                                r_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                                i3.e_2 result = i3.k_2.k;
                                m2_2 logEntry = i3.i_2.b(4, 2, result);
                                ((h.f_2) billingClient.f).V(logEntry);
                                billingClient.c(result);
                                return;
                            } catch (Exception ex) {
                                r_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                                i3.e_2 result = i3.k_2.j;
                                m2_2 logEntry = i3.i_2.b(5, 2, result);
                                ((h.f_2) billingClient.f).V(logEntry);
                                billingClient.c(result);
                                return;
                            }
                            return;
                        }
                        m2_2 logEntry = i3.i_2.b(12, 2, i3.k_2.q);
                        ((h.f_2) billingClient.f).V(logEntry);
                        return;
                    }
                    p1_2.q(((List) flowParamsBuilder.d).get(0));
                    if (((List) flowParamsBuilder.d).size() > 0) {
                        p1_2.q(((List) flowParamsBuilder.d).get(0));
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    throw null;
                }
                // Shown for a null or empty list or a null first element; no billing call is made
                // in that case.
                mainActivity.showMessage("Packages under Process");
                return;
            }
            default: {
                // color picker positive button
                ColorPickerPopup colorPickerDialog = (ColorPickerPopup) this.target;
                ColorPickerPopup.ColorPickerObserver colorPickListener = (ColorPickerPopup.ColorPickerObserver) this.holder;
                ColorPickerView colorPickerView = (ColorPickerView) this.extra;
                // The popup is dismissed before the observer runs. The colour is read from the
                // picker view only when an observer is set, so the view has to be non-null only in
                // that case.
                colorPickerDialog.dialog.dismiss();
                if (colorPickListener != null) {
                    colorPickListener.onColorPicked(colorPickerView.getColor());
                }
            }
        }
    }
}
