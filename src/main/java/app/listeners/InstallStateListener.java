package app.listeners;

import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.renvilin.photobgremover.Activities.DashboardActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final DashboardActivity activity;

    public InstallStateListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        DashboardActivity dashboardActivity = this.activity;
        int i = DashboardActivity.updateRequestCode;
        dashboardActivity.getClass();
        int status = installState.installStatus();
        // Status 11 hands off to onUpdateDownloaded; status 4 unregisters this activity's listener
        // under the manager's lock; any other status is shown as a toast.
        if (status == 11) {
            dashboardActivity.showInstallSnackbar();
        } else if (status == 4) {
            // A null manager means the listener stays registered.
            com.google.android.play.core.appupdate.AppUpdateManager updateManager = dashboardActivity.updateManager;
            if (updateManager != null) {
                InstallStateListener installStateListener = dashboardActivity.installListener;
                synchronized (updateManager) {
                    updateManager.unregisterListener(installStateListener);
                }
            }
        } else {
            // Passing 1 as the duration means Toast.LENGTH_LONG.
            Toast.makeText(dashboardActivity.getApplicationContext(), "InstallStateUpdatedListener: state: " + installState.installStatus(), 1).show();
        }
    }
}
