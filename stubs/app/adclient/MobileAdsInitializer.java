// Stand-in for Google Mobile Ads' MobileAds settings manager: tracks initialisation and tells the
// waiting listeners (those that are OnInitializationCompleteListeners) the adapters' status.
package app.adclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.adsdk.AdRequestConfig;

import g5.InitializationStatus;

import java.util.ArrayList;
import java.util.HashMap;

public class MobileAdsInitializer {
    private static MobileAdsInitializer instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList<Object> listeners = new ArrayList<>();
    public Object service;
    public Object requestConfig = new AdRequestConfig();
    private InitializationStatus status;

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) instance = new MobileAdsInitializer();
        return instance;
    }

    public void connectService(Context context) {
        if (service == null) service = new AdsServiceStub();
    }

    public void initializeNow(Context context) {
        ((AdsServiceStub) service).initialize(context);
    }

    public InitializationStatus getInitializationStatus() {
        synchronized (lock) {
            return status != null ? status : new InitializationStatus(new HashMap<>());
        }
    }

    public void onInitialized(InitializationStatus initStatus) {
        ArrayList<Object> waiting;
        synchronized (lock) {
            status = initStatus;
            isInitialized = true;
            isInitializing = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object listener : waiting) {
            if (listener instanceof OnInitializationCompleteListener) {
                ((OnInitializationCompleteListener) listener).onInitializationComplete(initStatus);
            }
        }
    }
}
