package app.listeners;

import android.widget.Toast;

import com.google.android.play.core.install.zza;
import com.renvilin.photobgremover.Activities.DashboardActivity;

public final class InstallStateListener implements c8.a_2 {
    public final DashboardActivity activity;

    public InstallStateListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    public final void a(zza installState) {
        DashboardActivity dashboardActivity = this.activity;
        int i = DashboardActivity.updateRequestCode;
        dashboardActivity.getClass();
        int status = installState.a;
        // Status 11 hands off to onUpdateDownloaded; status 4 unregisters this activity's listener
        // under the manager's lock; any other status is shown as a toast.
        if (status == 11) {
            dashboardActivity.onUpdateDownloaded();
        } else if (status == 4) {
            // A null manager means the listener stays registered.
            a8.d_2 updateManager = dashboardActivity.appUpdateManager;
            if (updateManager != null) {
                InstallStateListener installStateListener = dashboardActivity.installStateListener;
                synchronized (updateManager) {
                    updateManager.b.c(installStateListener);
                }
            }
        } else {
            // Passing 1 as the duration means Toast.LENGTH_LONG.
            Toast.makeText(dashboardActivity.getApplicationContext(), "InstallStateUpdatedListener: state: " + installState.a, 1).show();
        }
    }
}
