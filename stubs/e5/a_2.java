// Stand-in for Google Mobile Ads' AdLoadCallback (AppOpenAdLoadCallback / InterstitialAdLoadCallback)
// under a minified name: T(ad) is onAdLoaded; a failure arrives as S(l_2), which by default goes on
// to S(LoadAdError).
package e5;

import c5.LoadAdError;
import c5.l_2;

public abstract class a_2 extends com.google.android.gms.ads.AdLoadCallback<Object> {
    @Override
    public void onAdLoaded(Object ad) {
        T(ad);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        S(l_2.of(error));
    }

    public void T(Object ad) {
    }

    public void S(l_2 error) {
        S((LoadAdError) error);
    }

    public void S(LoadAdError error) {
    }
}
