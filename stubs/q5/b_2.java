// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener under a minified name.
package q5;

import com.google.android.gms.internal.ads.cq;

public interface b_2 {
    void onNativeAdLoaded(cq ad);
}
