// Stand-in for Google Play services' ProviderInstaller: nothing to install here.
package security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public final class ProviderSetup {
    /**
     * Does nothing here; Play services installs its security provider or throws.
     */
    public static void install(Context context) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}
