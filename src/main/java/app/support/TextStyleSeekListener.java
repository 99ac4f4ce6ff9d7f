/*
 * Maps seek bar progress onto one text property of the selected text view, chosen by mode: letter
 * spacing, size in pixels, extra line spacing, stroke width, alpha, shadow radius, shadow x offset
 * or shadow y offset. Every mode first checks for a selected text view and does nothing without
 * one. The shadow modes also copy the view's shadow, as it was before the change, into
 * MainActivity's shadow fields.
 */
package app.support;

import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renvilin.photobgremover.Editor.MagicZTextView;
import com.renvilin.photobgremover.MainActivity;

import editor.BitmapSource;
import app.editor.EditorSession;

public final class TextStyleSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 is letter spacing, 1 size, 2 line spacing, 3 stroke, 4 alpha, 5 shadow radius, 6 shadow x
     * offset, and any other value shadow y offset.
     */
    public final int mode;

    public final MainActivity activity;

    public final BitmapSource source;

    public TextStyleSeekListener(MainActivity activity, BitmapSource source, int mode) {
        this.mode     = mode;
        this.activity = activity;
        this.source   = source;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        BitmapSource source = this.source;


        switch (mode) {
            case 0: {
                if (source != null && ((EditorSession) source).getSelectedView() != null
                        && ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView()) != null) {
                    MagicZTextView tv = ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView());
                    // Letter spacing is measured in ems, so progress 25 gives 0.5 em and progress
                    // 0 removes any extra spacing.
                    tv.setLetterSpacing((float) progress / 50);
                }
                break;
            }
            case 1: {
                // Progress of 8 or less is ignored, so the text never gets smaller than 9 px.
                if (progress > 8 && source != null && ((EditorSession) source).getSelectedView() != null
                        && ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView()) != null) {
                    MagicZTextView tv = ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView());
                    // COMPLEX_UNIT_PX makes the progress a raw pixel size that is not scaled by
                    // density or font scale; progress 40 gives 40 px.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
                }
                break;
            }
            case 2: {
                if (source != null && ((EditorSession) source).getSelectedView() != null) {
                    if (((EditorSession) source).getTextView(((EditorSession) source).getSelectedView()) != null) {
                        TextView tv = ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView());
                        // Progress is the extra spacing in pixels added to each line. The
                        // multiplier is read from the activity on each change.
                        tv.setLineSpacing(progress, activity.lineSpacingMultiplier);
                    }
                }
                break;
            }
            case 3: {
                int color = activity.selectedColor;
                if (source != null && ((EditorSession) source).getSelectedView() != null
                        && ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView()) != null) {
                    MagicZTextView tv = ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView());
                    // An existing stroke colour takes priority over the selected colour, so
                    // dragging only changes the width; progress 0 gives a zero-width stroke.
                    if (tv.getStrokeColor() != null) color = tv.getStrokeColor();
                    tv.setStroke((float) progress, color);
                }
                break;
            }
            case 4: {
                // Progress is divided by 100, so 50 gives half opacity and 100 gives full opacity.
                float alpha = (float) progress / 100;
                if (source != null && ((EditorSession) source).getSelectedView() != null
                        && ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView()) != null) {
                    ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView()).setAlpha(alpha);
                }
                break;
            }
            case 5: {
                if (source != null && ((EditorSession) source).getSelectedView() != null) {
                    MagicZTextView tv = ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView());
                    if (tv != null) {
                        // The view's current shadow is copied into the activity fields first, so
                        // the other shadow values stay when one changes.
                        activity.shadowRadius = tv.getShadowRadius();
                        activity.shadowDx  = tv.getShadowDx();
                        activity.shadowDy  = tv.getShadowDy();

                        activity.shadowColor = tv.getShadowColor();
                        // A shadow colour of 0, which is fully transparent, falls back to the
                        // selected colour so the new shadow can be seen.
                        if (activity.shadowColor == 0) activity.shadowColor = activity.selectedColor;
                        // Progress 0 keeps the current shadow, because a radius of 0 would remove
                        // it.
                        if (progress > 0) tv.setShadowLayer((float) progress, activity.shadowDx, activity.shadowDy, activity.shadowColor);
                    }
                }
                break;
            }
            case 6: {
                if (source != null && ((EditorSession) source).getSelectedView() != null) {
                    MagicZTextView tv = ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView());
                    if (tv != null) {
                        activity.shadowRadius = tv.getShadowRadius();
                        activity.shadowDx  = tv.getShadowDx();
                        activity.shadowDy  = tv.getShadowDy();

                        activity.shadowColor = tv.getShadowColor();
                        // The x offset is centred on 50: progress 50 gives 0, 20 gives -30 and 80
                        // gives 30. The shadow colour is used exactly as read, with no fallback
                        // when it is 0.
                        tv.setShadowLayer(activity.shadowRadius, progress - 50, activity.shadowDy, activity.shadowColor);
                    }
                }
                break;
            }
            default: {
                if (source != null && ((EditorSession) source).getSelectedView() != null) {
                    MagicZTextView tv = ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView());
                    if (tv != null) {
                        activity.shadowRadius = tv.getShadowRadius();
                        activity.shadowDx  = tv.getShadowDx();
                        activity.shadowDy  = tv.getShadowDy();

                        activity.shadowColor = tv.getShadowColor();
                        // The y offset is centred the same way, so progress 60 moves the shadow 10
                        // pixels down.
                        tv.setShadowLayer(activity.shadowRadius, activity.shadowDx, progress - 50, activity.shadowColor);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
