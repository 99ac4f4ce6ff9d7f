// Stand-in for Firebase Installations' FirebaseInstallationsApi.
package installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsApi {
    Task getId();
}
