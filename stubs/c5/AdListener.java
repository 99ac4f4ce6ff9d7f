// Stand-in for Google Mobile Ads' AdListener under the minified package c5: f() is onAdLoaded; a
// failure arrives as onAdFailedToLoad(l_2), which by default goes on to onAdFailedToLoad(LoadAdError).
package c5;

public abstract class AdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdLoaded() {
        f();
    }

    public void f() {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad(l_2.of(error));
    }

    public void onAdFailedToLoad(l_2 error) {
        onAdFailedToLoad((LoadAdError) error);
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
