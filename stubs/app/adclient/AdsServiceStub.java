// Stand-in for Google Mobile Ads' MobileAds settings service: its only adapter is the SDK itself
// (no ad network is present), whose status it reports when initialised.
package app.adclient;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.ads.initialization.AdapterStatus.State;

import g5.AdapterStatus;
import g5.InitializationStatus;

import java.util.HashMap;
import java.util.Map;

public class AdsServiceStub {
    public InitCallback initCallback;
    public ao mediationAdapter;
    public RequestConfigParcel requestConfig;

    public void registerInitCallback(InitCallback callback) throws RemoteException {
        initCallback = callback;
    }

    public void setMediationAdapter(ao adapterCreator) throws RemoteException {
        mediationAdapter = adapterCreator;
    }

    public void setRequestConfig(RequestConfigParcel config) throws RemoteException {
        requestConfig = config;
    }

    public InitializationStatus initialize(Context context) {
        long start = SystemClock.elapsedRealtime();
        Map<String, AdapterStatus> statuses = new HashMap<>();
        statuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatus(State.READY,
                "No ad network adapter is present.", (int) (SystemClock.elapsedRealtime() - start)));
        InitializationStatus status = new InitializationStatus(statuses);
        if (initCallback != null) {
            initCallback.onInitialized(status);
        }
        return status;
    }
}
