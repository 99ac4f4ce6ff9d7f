// Stand-in for GMS' get-service request parcel (SwitchingParcelCreator type 26 and its writeToParcel).
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class ClientOptions {
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean connectionless;
    public final int requestCode;
    public final boolean telemetryEnabled;
    public final String attributionTag;

    /**
     * Keeps null scopes, extras and feature arrays as null, where the GMS request swaps in
     * DEFAULT_SCOPES, an empty Bundle and DEFAULT_FEATURES.
     */
    public ClientOptions(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean connectionless, int requestCode, boolean telemetryEnabled, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionless = connectionless;
        this.requestCode = requestCode;
        this.telemetryEnabled = telemetryEnabled;
        this.attributionTag = attributionTag;
    }
}
