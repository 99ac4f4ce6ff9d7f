/*
 * Handles clicks that reset one style on the selected text view and close a bottom sheet. Action 0
 * sets the stroke width to 0 in the current text colour, actions 1 and 3 clear the shadow layer,
 * and action 2 sets the default typeface. Any other action re-applies the view's own text colour
 * list.
 */
package app.support;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.renvilin.photobgremover.Editor.MagicZTextView;

import editor.BitmapSource;
import app.editor.EditorSession;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class StyleActionListener implements View.OnClickListener {

    public final int action;

    public final BitmapSource target;

    public final BottomSheetDialog dialog;

    /**
     * The two constructors differ only in parameter order and fill the same fields.
     */
    public StyleActionListener(BitmapSource target, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.dialog = dialog;
    }

    public StyleActionListener(BottomSheetDialog dialog, BitmapSource target, int action) {
        this.action = action;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Cases 0, 1, 3 and the default act only on a selected text view. Case 2 does not check
        // the target, so it needs a non-null EditorSession (its only caller sets it with one).
        int action = this.action;
        BottomSheetDialog dialog = this.dialog;
        BitmapSource target = this.target;

        switch (action) {
            case 0:
                // Dismissing first means the sheet closes even when no text view is selected.
                dialog.dismiss();
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    MagicZTextView b = ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView());
                    // A width of 0 with the current default text colour removes the outline and
                    // leaves the colour it would be drawn in unchanged.
                    b.setStroke(0f, b.getTextColors().getDefaultColor());
                }
                break;
            case 1:
                dialog.dismiss();
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()).setShadowLayer(0f, 0f, 0f, 0);
                }
                break;
            case 2:
                // The sheet is dismissed only when something is selected, so with no selection it
                // stays open. The text view for the selection must exist, because its result is
                // used directly.
                if (((EditorSession) target).getSelectedView() != null) {
                    ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()).setTypeface(Typeface.DEFAULT);
                    dialog.dismiss();
                }
                break;
            case 3:
                dialog.dismiss();
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()).setShadowLayer(0f, 0f, 0f, 0);
                }
                break;
            default:
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    TextView b = ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView());
                    // Passing the view's own ColorStateList back to setTextColor keeps the colour
                    // as it is. In this branch the dismiss comes after the update.
                    b.setTextColor(b.getTextColors());
                }
                dialog.dismiss();
                break;
        }
    }
}
