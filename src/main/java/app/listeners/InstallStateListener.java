/*
 * Listens for app update install states on behalf of DashboardActivity. It holds no state of its
 * own and acts only through the activity's fields and methods.
 */
package app.listeners;

import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.renvilin.photobgremover.Activities.DashboardActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final DashboardActivity activity;

    public InstallStateListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        DashboardActivity dashboardActivity = this.activity;
        // Throws NullPointerException at once if the activity reference is null.
        dashboardActivity.getClass();
        int status = installState.installStatus();
        // A downloaded update shows the install snackbar; once installed, this activity's listener
        // is unregistered under the manager's lock; any other status is shown as a toast.
        if (status == InstallStatus.DOWNLOADED) {
            dashboardActivity.showInstallSnackbar();
        } else if (status == InstallStatus.INSTALLED) {
            com.google.android.play.core.appupdate.AppUpdateManager updateManager = dashboardActivity.updateManager;
            if (updateManager != null) {
                // Unregisters whatever listener the activity holds in installListener, which is
                // this object only if the activity stored it there.
                InstallStateListener installStateListener = dashboardActivity.installListener;
                // Locking the manager keeps the unregister from overlapping any other code that
                // synchronizes on the same manager object.
                synchronized (updateManager) {
                    updateManager.unregisterListener(installStateListener);
                }
            }
        } else {
            // Statuses such as pending, downloading or failed end up here, and the toast shows the
            // raw int code rather than a name.
            Toast.makeText(dashboardActivity.getApplicationContext(), "InstallStateUpdatedListener: state: " + installState.installStatus(), Toast.LENGTH_LONG).show();
        }
    }
}
