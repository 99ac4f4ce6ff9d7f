// Stand-in for Firebase In-App Messaging's ApiClient: what a campaign fetch needs.
package campaign;

import android.content.Context;

import core.AppInstance;

public class ApiClient {
    public SecurityInstaller securityInstaller;
    public StubProvider stubProvider;
    public AppInstance app;
    public Context context;
    public Object clock;

    /** Supplies the gRPC stub. */
    public interface StubProvider {
        Object get();
    }
}
