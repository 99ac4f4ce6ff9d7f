/*
 * Applies one of two colours held by MainActivity to the selected text view when a toggle changes:
 * the transparent colour while checked and the unselected colour otherwise.
 */
package app.support;

import android.widget.CompoundButton;

import com.renvilin.photobgremover.MainActivity;

import editor.BitmapSource;
import app.editor.EditorSession;

public final class ColorCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public final BitmapSource target;

    public ColorCheckListener(MainActivity activity, BitmapSource target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The colour is read from the activity on each change, so later updates to those activity
        // fields take effect on the next toggle.
        int n = isChecked ? activity.transparentColor : activity.unselectedColor;
        // Nothing happens unless a text view is selected. The target must be an EditorSession.
        if (target != null && ((EditorSession) target).getSelectedView() != null
                && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
            ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()).setTextColor(n);
        }
    }
}
