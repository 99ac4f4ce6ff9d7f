/*
 * Applies a shadow and a fixed 2-pixel stroke to the selected text view, using the seek bar
 * progress as the shadow radius, and writes a percentage to a label.
 */
package app.support;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renvilin.photobgremover.Editor.MagicZTextView;
import com.renvilin.photobgremover.MainActivity;

import editor.BitmapSource;
import app.editor.EditorSession;

public final class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MainActivity activity;

    public final BitmapSource source;

    public final TextView label;

    public ShadowSeekListener(MainActivity activity, BitmapSource source, TextView label) {
        this.activity = activity;
        this.source   = source;
        this.label    = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int  color  = activity.selectedColor;
        BitmapSource source = this.source;

        if (source != null && ((EditorSession) source).getSelectedView() != null
                && ((EditorSession) source).getTextView(((EditorSession) source).getSelectedView()) != null) {
            View v = ((EditorSession) source).getSelectedView();
            MagicZTextView tvZ = ((EditorSession) source).getTextView(v);

            // The defaults are radius 2 and the activity's selected colour. When the view already
            // has a stroke colour, its current shadow radius and shadow colour are read instead,
            // and that colour then feeds both calls below.
            float radius = 2f;
            int   usdColor  = color;
            if (tvZ.getStrokeColor() != null) {
                radius   = tvZ.getShadowRadius();
                usdColor = tvZ.getShadowColor();
            }
            System.out.println("rrrrrrrrrrrrrrrrrrrrrrds01-=" + radius + "=" + usdColor);

            // A progress of 0 leaves the existing shadow and stroke unchanged.
            if (progress > 0) tvZ.setShadowLayer((float) progress, 0f, 0f, usdColor);
            // The label shows progress times 2.5, truncated to an int: progress 10 shows "25 %"
            // and progress 3 shows "7 %".
            float strokeSize = progress * 2.5f;
            if (progress > 0) tvZ.setStroke(2f, usdColor);

            if (label != null) label.setText((int) strokeSize + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
