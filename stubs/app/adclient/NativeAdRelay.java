// Stand-in for Google Mobile Ads' AdListener relay of a native-ad load: passes each event on.
package app.adclient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdRelay extends AdListener {
    public final AdListener listener;

    public NativeAdRelay(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
