// Stand-in for Google Mobile Ads' MobileAds entry point: initialisation reports the status of the
// adapters present (only the SDK itself, no ad network).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.adclient.AdsServiceStub;
import app.adclient.InitCallback;
import app.adclient.MobileAdsInitializer;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        synchronized (initializer.lock) {
            if (initializer.isInitialized) {
                if (listener != null) listener.onInitializationComplete(initializer.getInitializationStatus());
                return;
            }
            if (listener != null) initializer.listeners.add(listener);
            if (initializer.isInitializing) return;
            initializer.isInitializing = true;
        }
        initializer.connectService(context);
        try {
            ((AdsServiceStub) initializer.service).registerInitCallback(new InitCallback(initializer));
        } catch (RemoteException e) {
            Log.w("Ads", "Unable to register the initialisation callback.", e);
        }
        initializer.initializeNow(context);
    }
}
