/*
 * Closes a dialog from a view click: the constructor stores the dialog and an action number, and
 * onClick dismisses the stored dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the given dialog, whatever `action` it was created with.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DialogDismissListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Each of the four branches makes the same call, so the switch gives the same result for
        // any action value.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
