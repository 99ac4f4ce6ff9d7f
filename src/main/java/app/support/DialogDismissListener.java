/*
 * Closes a bottom sheet dialog when a view is clicked. The action number is stored, but every case
 * ends in the same dismiss call, including values outside 0 to 5.
 */
package app.support;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissListener implements View.OnClickListener {

    public final int action;

    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;

        BottomSheetDialog dialog = this.dialog;
        // Each branch only dismisses, so behaviour for one action can be added in its own case.
        // The default keeps any unknown action closing the sheet.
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
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
