// Stand-in for Firebase In-App Messaging's ProviderInstaller wrapper.
package campaign;

import android.content.Context;

public class SecurityInstaller {
    public Context context;
}
