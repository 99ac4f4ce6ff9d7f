package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.renvilin.photobgremover.Activities.DashboardActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    /**
     * Mode 0 finishes the pending update; any other mode dismisses the activity dialog.
     */
    public ButtonClickListener(DashboardActivity dashboardActivity, int i) {
        this.mode = i;
        this.activity = dashboardActivity;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                a8.d_2 updateManager = this.activity.appUpdateManager;
                if (updateManager != null) {
                    String packageName = updateManager.c.getPackageName();
                    a8.j_2 updateService = updateManager.a;
                    b8.q_2 connection = updateService.a;
                    // With no service connection, the error is logged under "PlayCore" and a
                    // failed task with code -9 is created; the task is discarded, so the caller
                    // sees no error.
                    if (connection == null) {
                        Object[] args = {-9};
                        r5.e_2 logger = a8.j_2.e;
                        logger.getClass();
                        // Log level 6 is Log.ERROR.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", r5.e_2.d(logger.a, "onError(%d)", args));
                        }
                        Tasks.forException(new x5.j_2(-9));
                    } else {
                        a8.j_2.e.c("completeUpdate(%s)", new Object[]{packageName});
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        // The completeUpdate request is posted to the connection's handler rather
                        // than run on the click thread; the returned task is not observed.
                        connection.a().post(new a8.f_2(connection, taskCompletionSource, taskCompletionSource, new a8.f_2(updateService, taskCompletionSource, taskCompletionSource, packageName, 1), 2));
                        taskCompletionSource.getTask();
                    }
                }
                return;
            default:
                // A null dialog is ignored.
                Dialog dialog = this.activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
