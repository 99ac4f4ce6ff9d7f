// Stand-in for Google Mobile Ads' native-ad loader: no ad service is present, so every load reports
// a no-fill failure to the listener, posted on the main thread.
package app.adclient;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class NativeAdSink {
    public NativeAdRelay listener;
    public static int requests; // native-ad requests made, for tests

    public void loadAd(Object request, int count) {
        requests++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                        LoadAdError.NO_FILL_MESSAGE, MobileAds.ERROR_DOMAIN));
            }
        });
    }
}
