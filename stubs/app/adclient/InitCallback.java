// Stand-in for Google Mobile Ads' initialisation-complete callback: hands the adapters' status to the
// initializer on the main thread.
package app.adclient;

import android.os.Handler;
import android.os.Looper;

import g5.InitializationStatus;

public class InitCallback {
    public final MobileAdsInitializer initializer;

    public InitCallback(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onInitialized(InitializationStatus status) {
        new Handler(Looper.getMainLooper()).post(() -> initializer.onInitialized(status));
    }
}
