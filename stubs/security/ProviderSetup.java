// Stand-in for Google Play services' ProviderInstaller: nothing to install here.
package security;

import android.content.Context;

import playservices.RepairableException;
import playservices.UnavailableException;

public final class ProviderSetup {
    public static void install(Context context) throws RepairableException, UnavailableException {
    }
}
