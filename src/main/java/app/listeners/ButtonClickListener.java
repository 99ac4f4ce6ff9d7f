/*
 * Handles DashboardActivity clicks in one of two ways, chosen by mode. Mode 0 asks the activity's
 * update manager to complete a downloaded update, and any other value dismisses the activity's
 * moreAppsDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.renvilin.photobgremover.Activities.DashboardActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public ButtonClickListener(DashboardActivity dashboardActivity, int i) {
        this.mode = i;
        this.activity = dashboardActivity;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                com.google.android.play.core.appupdate.AppUpdateManager updateManager = this.activity.updateManager;
                // Both branches read the activity's field at click time, so a manager or dialog
                // set after construction is still used. A null field makes the click do nothing.
                if (updateManager != null) {
                    // The completeUpdate task is not observed.
                    updateManager.completeUpdate();
                }
                return;
            default:
                Dialog dialog = this.activity.moreAppsDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
