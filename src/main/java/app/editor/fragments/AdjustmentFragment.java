/*
 * Drives a photo-adjustment panel. onCreateView binds the tab buttons, effect icons and seek bar,
 * and takes a writable copy of the bitmap shown in the preview ImageView. Tapping one of five tab
 * buttons calls showAdjustmentMode, which sets the title, seek-bar range and currentMode and
 * highlights that tab. Tapping one of six icons calls applyFilter, which sends previewBitmap to
 * the host MainActivity's makeSplitEffect and shows the result. onClick clears seekPending before
 * either path, and only the seek-bar modes set it back to true.
 */
package app.editor.fragments;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.listeners.SeekBarListener;

import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import androidx.core.content.ContextCompat;

import editor.BitmapSource;
import app.editor.EditorSession;

public class AdjustmentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * sourceBitmap is the bitmap taken from the preview's drawable, and previewBitmap is a mutable
     * copy of it that is the input to every effect in applyFilter. Both stay null if onCreateView
     * found no bitmapSource, preview view or drawable.
     */
    public Bitmap sourceBitmap, previewBitmap;
    /**
     * Cleared on every click and set true only by the brightness, contrast, saturation and hue
     * modes, after their seek-bar reset.
     */
    public boolean seekPending = false;
    /**
     * currentMode is 1 to 4 for brightness, contrast, saturation and hue, and 0 for the intensity
     * tab or before any tab is picked. sourceType is 2 only after the two-argument constructor;
     * otherwise it stays 0.
     */
    public int currentMode = 0, sourceType;
    public LinearLayout buttonLayout1, buttonLayout2, buttonLayout3, buttonLayout4, buttonLayout5, blackPanel;
    public ImageView cancelIcon, leftIcon, rightIcon, topIcon, bottomIcon, fullIcon, indicator1, indicator2, indicator3, indicator4, indicator5;
    public SeekBar seekBar;
    public ImageView previewView;
    public TextView label1, label2, label3, label4, label5, titleView;
    public ConstraintLayout optionsPanel;
    public FragmentActivity host;
    public BitmapSource bitmapSource;
    public ImageView initialView;

    /**
     * Leaves bitmapSource null, so onCreateView builds the controls but takes no preview bitmap,
     * and applyFilter then only changes icon tints.
     */
    public AdjustmentFragment() {
    }

    /**
     * Setting sourceType to 2 makes onCreateView use editedView as the preview instead of looking
     * it up through an EditorSession.
     */
    public AdjustmentFragment(BitmapSource source, ImageView editedView) {
        bitmapSource = source;
        initialView = editedView;
        sourceType = 2;
    }

    // Leaves every field at its default value.
    public AdjustmentFragment(int ignored) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adjustment, container, false);
        // Without an attached activity the inflated view is returned with no fields bound and no
        // listeners set, so no click or seek handling runs for it.
        if (getActivity() != null) {
            host = requireActivity();
            requireContext();
            optionsPanel = (ConstraintLayout) view.findViewById(R.id.vg_top);
            buttonLayout1 = (LinearLayout) view.findViewById(R.id.button1);
            buttonLayout2 = (LinearLayout) view.findViewById(R.id.button2);
            buttonLayout3 = (LinearLayout) view.findViewById(R.id.button3);
            buttonLayout4 = (LinearLayout) view.findViewById(R.id.button4);
            buttonLayout5 = (LinearLayout) view.findViewById(R.id.button5);
            blackPanel = (LinearLayout) view.findViewById(R.id.ll_black);
            seekBar = (SeekBar) view.findViewById(R.id.seekBar);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            cancelIcon = (ImageView) view.findViewById(R.id.btn1_cancel);
            leftIcon = (ImageView) view.findViewById(R.id.btn2_left);
            rightIcon = (ImageView) view.findViewById(R.id.btn3_right);
            topIcon = (ImageView) view.findViewById(R.id.btn4_top);
            bottomIcon = (ImageView) view.findViewById(R.id.btn5_bottom);
            fullIcon = (ImageView) view.findViewById(R.id.btn6_full);
            indicator1 = (ImageView) view.findViewById(R.id.imageView1);
            indicator2 = (ImageView) view.findViewById(R.id.imageView2);
            indicator3 = (ImageView) view.findViewById(R.id.imageView3);
            indicator4 = (ImageView) view.findViewById(R.id.imageView4);
            indicator5 = (ImageView) view.findViewById(R.id.imageView5);
            label1 = (TextView) view.findViewById(R.id.textView1);
            label2 = (TextView) view.findViewById(R.id.textView2);
            label3 = (TextView) view.findViewById(R.id.textView3);
            label4 = (TextView) view.findViewById(R.id.textView4);
            label5 = (TextView) view.findViewById(R.id.textView5);
            // Every button and icon shares this fragment as its listener, and onClick tells them
            // apart by view id.
            this.buttonLayout1.setOnClickListener(this);
            this.buttonLayout2.setOnClickListener(this);
            this.buttonLayout3.setOnClickListener(this);
            this.buttonLayout4.setOnClickListener(this);
            this.buttonLayout5.setOnClickListener(this);
            this.cancelIcon.setOnClickListener(this);
            this.leftIcon.setOnClickListener(this);
            this.rightIcon.setOnClickListener(this);
            this.topIcon.setOnClickListener(this);
            this.bottomIcon.setOnClickListener(this);
            this.fullIcon.setOnClickListener(this);

            if (bitmapSource != null) {
                // With the two-argument constructor sourceType is 2, so this picks initialView.
                // Any other sourceType requires bitmapSource to be an EditorSession, or the cast
                // throws.
                previewView = (sourceType != 2) ? ((EditorSession) bitmapSource).editorView.getSource() : initialView;
                if (previewView != null && previewView.getDrawable() != null) {
                    // Assumes the drawable is a BitmapDrawable, or the cast throws. The copy is
                    // made mutable (second argument true), so it is a separate, writable bitmap
                    // from the one the view was showing.
                    sourceBitmap = ((BitmapDrawable) previewView.getDrawable()).getBitmap();
                    previewBitmap = sourceBitmap == null ? null : sourceBitmap.copy(sourceBitmap.getConfig(), true);
                }
            }
            // The listener receives this fragment, whose public currentMode and seekPending are
            // the fields that showAdjustmentMode and onClick update.
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        }
        return view;
    }

    /**
     * Chooses a mode by the nested tests on i: 1 brightness, 2 contrast, 3 saturation, 4 hue, 5
     * intensity; any other value returns with nothing changed. Each mode highlights its own
     * indicator with activeColor and the primaryColor background tint, and its label with
     * activeColor. It resets the other four indicators and labels to inactiveColor with no tint.
     */
    private void showAdjustmentMode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        // Intensity shows blackPanel instead of the options panel and sets
                        // currentMode back to 0. It leaves the seek bar's range and progress
                        // untouched, and seekPending stays false from onClick.
                        if (i == 5) {
                            titleView.setText("Intensity");
                            currentMode = 0;
                            if (optionsPanel.getVisibility() == View.VISIBLE) {
                                optionsPanel.setVisibility(View.GONE);
                            }
                            if (blackPanel.getVisibility() == View.GONE) {
                                blackPanel.setVisibility(View.VISIBLE);
                            }

                            this.indicator1.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                            this.indicator4.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                            this.indicator3.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                            this.indicator2.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                            this.indicator5.setColorFilter(activeColor, PorterDuff.Mode.MULTIPLY);

                            this.indicator1.setBackgroundTintList(null);
                            this.indicator2.setBackgroundTintList(null);
                            this.indicator3.setBackgroundTintList(null);
                            this.indicator4.setBackgroundTintList(null);
                            indicator5.setBackgroundTintList(ContextCompat.getColorStateList(host, R.color.primaryColor));

                            this.label1.setTextColor(inactiveColor);
                            this.label2.setTextColor(inactiveColor);
                            this.label3.setTextColor(inactiveColor);
                            this.label4.setTextColor(inactiveColor);
                            label5.setTextColor(activeColor);
                            return;
                        }
                        return;
                    }

                    // Hue uses the same 0..200 range starting at 100 as saturation and brightness;
                    // only the title and currentMode 4 differ.
                    titleView.setText("Hue");
                    seekBar.setMax(200);
                    seekBar.setProgress(100);
                    seekPending = true;
                    currentMode = 4;
                    if (optionsPanel.getVisibility() == View.GONE) {
                        optionsPanel.setVisibility(View.VISIBLE);
                    }
                    if (blackPanel.getVisibility() == View.VISIBLE) {
                        blackPanel.setVisibility(View.GONE);
                    }

                    this.indicator1.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                    this.indicator3.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                    this.indicator4.setColorFilter(activeColor, PorterDuff.Mode.MULTIPLY);
                    this.indicator5.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                    this.indicator2.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);

                    this.indicator1.setBackgroundTintList(null);
                    this.indicator2.setBackgroundTintList(null);
                    this.indicator3.setBackgroundTintList(null);
                    indicator4.setBackgroundTintList(ContextCompat.getColorStateList(host, R.color.primaryColor));
                    this.indicator5.setBackgroundTintList(null);

                    this.label1.setTextColor(inactiveColor);
                    this.label2.setTextColor(inactiveColor);
                    this.label3.setTextColor(inactiveColor);
                    this.label4.setTextColor(activeColor);
                    this.label5.setTextColor(inactiveColor);
                    return;
                }

                titleView.setText("Saturation");
                seekBar.setMax(200);
                seekBar.setProgress(100);
                seekPending = true;
                currentMode = 3;
                if (optionsPanel.getVisibility() == View.GONE) {
                    optionsPanel.setVisibility(View.VISIBLE);
                }
                if (blackPanel.getVisibility() == View.VISIBLE) {
                    blackPanel.setVisibility(View.GONE);
                }

                this.indicator1.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                this.indicator4.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                this.indicator5.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                this.indicator2.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
                indicator3.setColorFilter(activeColor, PorterDuff.Mode.MULTIPLY);

                this.indicator1.setBackgroundTintList(null);
                this.indicator2.setBackgroundTintList(null);
                indicator3.setBackgroundTintList(ContextCompat.getColorStateList(host, R.color.primaryColor));
                this.indicator4.setBackgroundTintList(null);
                this.indicator5.setBackgroundTintList(null);

                this.label1.setTextColor(inactiveColor);
                this.label2.setTextColor(inactiveColor);
                label3.setTextColor(activeColor);
                this.label4.setTextColor(inactiveColor);
                this.label5.setTextColor(inactiveColor);
                return;
            }

            titleView.setText("Contrast");
            // Contrast uses a coarser range: max 20 with progress 10 puts the thumb at the
            // midpoint of 21 positions (0 to 20) rather than 201.
            seekBar.setMax(20);
            seekBar.setProgress(10);
            seekPending = true;
            currentMode = 2;
            // The options panel and blackPanel are swapped only in the seek-bar branches and the
            // intensity branch, so after any mode switch exactly one of them is shown.
            if (optionsPanel.getVisibility() == View.GONE) {
                optionsPanel.setVisibility(View.VISIBLE);
            }
            if (blackPanel.getVisibility() == View.VISIBLE) {
                blackPanel.setVisibility(View.GONE);
            }

            this.indicator1.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
            this.indicator5.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
            this.indicator3.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
            this.indicator2.setColorFilter(activeColor, PorterDuff.Mode.MULTIPLY);
            this.indicator4.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);

            this.indicator1.setBackgroundTintList(null);
            indicator2.setBackgroundTintList(ContextCompat.getColorStateList(host, R.color.primaryColor));
            this.indicator3.setBackgroundTintList(null);
            this.indicator4.setBackgroundTintList(null);
            this.indicator5.setBackgroundTintList(null);

            label1.setTextColor(inactiveColor);
            label2.setTextColor(activeColor);
            this.label3.setTextColor(inactiveColor);
            this.label4.setTextColor(inactiveColor);
            this.label5.setTextColor(inactiveColor);
            return;
        }

        // Brightness uses a range of 0..200 starting at 100. In every seek-bar branch setProgress
        // runs before seekPending and currentMode change, so any progress callback it fires still
        // sees seekPending false (cleared in onClick) and the previous mode. If progress was
        // already 100, no callback fires.
        seekBar.setMax(200);
        seekBar.setProgress(100);
        seekPending = true;
        currentMode = 1;
        titleView.setText("Brightness");
        if (optionsPanel.getVisibility() == View.GONE) {
            optionsPanel.setVisibility(View.VISIBLE);
        }
        if (blackPanel.getVisibility() == View.VISIBLE) {
            blackPanel.setVisibility(View.GONE);
        }

        this.indicator1.setColorFilter(activeColor, PorterDuff.Mode.MULTIPLY);
        this.indicator2.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
        this.indicator3.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
        this.indicator4.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
        this.indicator5.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);

        this.indicator1.setBackgroundTintList(ContextCompat.getColorStateList(host, R.color.primaryColor));
        this.indicator2.setBackgroundTintList(null);
        this.indicator3.setBackgroundTintList(null);
        this.indicator4.setBackgroundTintList(null);
        this.indicator5.setBackgroundTintList(null);

        label1.setTextColor(activeColor);
        this.label2.setTextColor(inactiveColor);
        this.label3.setTextColor(inactiveColor);
        this.label4.setTextColor(inactiveColor);
        this.label5.setTextColor(inactiveColor);
    }

    // The five tab buttons switch the adjustment; the icon row applies an effect to the preview.
    @Override
    public void onClick(View view) {
        // Cleared before dispatch so an effect tap or the intensity tab leaves it false. The four
        // seek-bar modes set it again after resetting the bar.
        this.seekPending = false;
        if (view.getId() == R.id.button1) {
            showAdjustmentMode(1);
        } else if (view.getId() == R.id.button2) {
            showAdjustmentMode(2);
        } else if (view.getId() == R.id.button3) {
            showAdjustmentMode(3);
        } else if (view.getId() == R.id.button4) {
            showAdjustmentMode(4);
        } else if (view.getId() == R.id.button5) {
            showAdjustmentMode(5);
        } else if (view.getId() == R.id.btn1_cancel) {
            applyFilter(1);
        } else if (view.getId() == R.id.btn2_left) {
            applyFilter(2);
        } else if (view.getId() == R.id.btn3_right) {
            applyFilter(3);
        } else if (view.getId() == R.id.btn4_top) {
            applyFilter(4);
        } else if (view.getId() == R.id.btn5_bottom) {
            applyFilter(5);
        } else if (view.getId() == R.id.btn6_full) {
            applyFilter(6);
        }
    }

    /**
     * Each case sends previewBitmap to MainActivity.makeSplitEffect with its own code (case 1
     * gives 1, 2 gives 2, 3 gives 6, 4 gives 4, 5 gives 8, 6 gives 9) and shows the returned
     * bitmap. previewBitmap itself is never reassigned here, so a second tap passes the same field
     * again rather than the last result. The tapped icon is tinted activeColor and the other five
     * inactiveColor, even when previewBitmap is null and no effect runs.
     */
    private void applyFilter(int i) {
        switch (i) {
            case 1:
                Bitmap value = previewBitmap;
                if (value != null) {
                    // requireActivity throws if the fragment is detached, and the cast requires
                    // the host to be a MainActivity.
                    value = ((MainActivity) requireActivity()).makeSplitEffect(value, 1);
                    if (previewView != null) {
                        previewView.setImageBitmap(value);
                    }
                }
                // Tints go through getDrawable, so every icon must have a drawable or this throws.
                cancelIcon.getDrawable().setTint(activeColor);
                leftIcon.getDrawable().setTint(inactiveColor);
                rightIcon.getDrawable().setTint(inactiveColor);
                topIcon.getDrawable().setTint(inactiveColor);
                bottomIcon.getDrawable().setTint(inactiveColor);
                fullIcon.getDrawable().setTint(inactiveColor);
                return;
            case 2:
                value = previewBitmap;
                if (value != null) {
                    value = ((MainActivity) requireActivity()).makeSplitEffect(value, 2);
                    if (previewView != null) {
                        previewView.setImageBitmap(value);
                    }
                }
                cancelIcon.getDrawable().setTint(inactiveColor);
                leftIcon.getDrawable().setTint(activeColor);
                rightIcon.getDrawable().setTint(inactiveColor);
                topIcon.getDrawable().setTint(inactiveColor);
                bottomIcon.getDrawable().setTint(inactiveColor);
                fullIcon.getDrawable().setTint(inactiveColor);
                return;
            case 3:
                value = previewBitmap;
                if (value != null) {
                    value = ((MainActivity) requireActivity()).makeSplitEffect(value, 6);
                    if (previewView != null) {
                        previewView.setImageBitmap(value);
                    }
                }
                cancelIcon.getDrawable().setTint(inactiveColor);
                leftIcon.getDrawable().setTint(inactiveColor);
                rightIcon.getDrawable().setTint(activeColor);
                topIcon.getDrawable().setTint(inactiveColor);
                bottomIcon.getDrawable().setTint(inactiveColor);
                fullIcon.getDrawable().setTint(inactiveColor);
                return;
            case 4:
                value = previewBitmap;
                if (value != null) {
                    value = ((MainActivity) requireActivity()).makeSplitEffect(value, 4);
                    if (previewView != null) {
                        previewView.setImageBitmap(value);
                    }
                }
                cancelIcon.getDrawable().setTint(inactiveColor);
                leftIcon.getDrawable().setTint(inactiveColor);
                rightIcon.getDrawable().setTint(inactiveColor);
                topIcon.getDrawable().setTint(activeColor);
                bottomIcon.getDrawable().setTint(inactiveColor);
                fullIcon.getDrawable().setTint(inactiveColor);
                return;
            case 5:
                value = previewBitmap;
                if (value != null) {
                    value = ((MainActivity) requireActivity()).makeSplitEffect(value, 8);
                    if (previewView != null) {
                        previewView.setImageBitmap(value);
                    }
                }
                cancelIcon.getDrawable().setTint(inactiveColor);
                leftIcon.getDrawable().setTint(inactiveColor);
                rightIcon.getDrawable().setTint(inactiveColor);
                topIcon.getDrawable().setTint(inactiveColor);
                bottomIcon.getDrawable().setTint(activeColor);
                fullIcon.getDrawable().setTint(inactiveColor);
                return;
            case 6:
                value = previewBitmap;
                if (value != null) {
                    value = ((MainActivity) requireActivity()).makeSplitEffect(value, 9);
                    if (previewView != null) {
                        previewView.setImageBitmap(value);
                    }
                }
                cancelIcon.getDrawable().setTint(inactiveColor);
                leftIcon.getDrawable().setTint(inactiveColor);
                rightIcon.getDrawable().setTint(inactiveColor);
                topIcon.getDrawable().setTint(inactiveColor);
                bottomIcon.getDrawable().setTint(inactiveColor);
                fullIcon.getDrawable().setTint(activeColor);
                return;
            // Not reached from onClick, which only passes 1 to 6.
            default:
                return;
        }
    }
}
