/*
 * Handles clicks on the eight text style buttons. Each action first asks MainActivity to update
 * the tints of the eight ImageViews, passing a one-based index: action 0 gives 1, action 6 gives 7
 * and any other action gives 8. Then, if a text view is selected, it applies bold, italic,
 * underline, strike-through, left, centre or right alignment, or a reset of all of these. The tint
 * update runs before the selection check, so the buttons change even when no text is selected.
 */
package app.support;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvilin.photobgremover.Editor.MagicZTextView;
import com.renvilin.photobgremover.MainActivity;

import editor.BitmapSource;
import app.editor.EditorSession;

public final class StyleToggleListener implements View.OnClickListener {

    public final int action;
    /**
     * The same eight button views are passed to every updateSelectionTints call, together with an
     * index from 1 to 8.
     */
    public final ImageView styleButton1, styleButton2, styleButton3, styleButton4,
            styleButton5, styleButton6, styleButton7, styleButton8;
    public final MainActivity activity;
    public final BitmapSource target;

    /**
     * action selects the style: 0 bold, 1 italic, 2 underline, 3 strike-through, 4 left, 5 centre,
     * 6 right, and any other value reset.
     */
    public StyleToggleListener(MainActivity activity, ImageView styleButton1,
                               ImageView styleButton2, ImageView styleButton3, ImageView styleButton4,
                               ImageView styleButton5, ImageView styleButton6, ImageView styleButton7,
                               ImageView styleButton8, BitmapSource target, int action) {
        this.action = action;
        this.activity = activity;
        this.styleButton1 = styleButton1;
        this.styleButton2 = styleButton2;
        this.styleButton3 = styleButton3;
        this.styleButton4 = styleButton4;
        this.styleButton5 = styleButton5;
        this.styleButton6 = styleButton6;
        this.styleButton7 = styleButton7;
        this.styleButton8 = styleButton8;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        ImageView b1 = this.styleButton1;
        ImageView b2 = this.styleButton2;
        ImageView b3 = this.styleButton3;
        ImageView b4 = this.styleButton4;
        ImageView b5 = this.styleButton5;
        ImageView b6 = this.styleButton6;
        ImageView b7 = this.styleButton7;
        ImageView b8 = this.styleButton8;
        BitmapSource target = this.target;

        switch (action) {
            case 0:
                activity.updateSelectionTints(b1, b2, b3, b4, b5, b6, b7, b8, 1);
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    MagicZTextView b = ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView());
                    // Passing the current typeface keeps the font family and asks for the bold
                    // style.
                    b.setTypeface(b.getTypeface(), Typeface.BOLD);
                }
                break;
            case 1:
                activity.updateSelectionTints(b1, b2, b3, b4, b5, b6, b7, b8, 2);
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    MagicZTextView b = ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView());
                    // As with bold, the family is kept and the italic style is requested.
                    b.setTypeface(b.getTypeface(), Typeface.ITALIC);
                }
                break;
            case 2:
                activity.updateSelectionTints(b1, b2, b3, b4, b5, b6, b7, b8, 3);
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    TextView b = ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView());
                    // OR-ing the flag adds underline and keeps the other paint flags, so underline
                    // and strike-through can be on together. Only the reset branch removes them.
                    b.setPaintFlags(b.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                break;
            case 3:
                activity.updateSelectionTints(b1, b2, b3, b4, b5, b6, b7, b8, 4);
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    TextView b = ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView());
                    // Strike-through is added the same way, so pressing it again changes nothing
                    // because the flag is already set.
                    b.setPaintFlags(b.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            case 4:
                // Gravity LEFT, CENTER and RIGHT in cases 4 to 6 replace the whole gravity value
                // rather than adding to it.
                activity.updateSelectionTints(b1, b2, b3, b4, b5, b6, b7, b8, 5);
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()).setGravity(Gravity.LEFT);
                }
                break;
            case 5:
                activity.updateSelectionTints(b1, b2, b3, b4, b5, b6, b7, b8, 6);
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()).setGravity(Gravity.CENTER);
                }
                break;
            case 6:
                activity.updateSelectionTints(b1, b2, b3, b4, b5, b6, b7, b8, 7);
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()).setGravity(Gravity.RIGHT);
                }
                break;
            default:
                // Any action above 6 lands here and resets the style; the tint index sent is 8.
                activity.updateSelectionTints(b1, b2, b3, b4, b5, b6, b7, b8, 8);
                if (target != null && ((EditorSession) target).getSelectedView() != null
                        && ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView()) != null) {
                    MagicZTextView b = ((EditorSession) target).getTextView(((EditorSession) target).getSelectedView());
                    // Both flags are cleared with AND-NOT, which leaves any other paint flags
                    // untouched.
                    b.setPaintFlags(b.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    b.setPaintFlags(b.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    // A null family with NORMAL selects the default typeface, so any font family
                    // chosen before is dropped as well.
                    b.setTypeface(null, Typeface.NORMAL);
                    // The reset leaves the text centred, the same as action 5.
                    b.setGravity(Gravity.CENTER);
                }
                break;
        }
    }
}
