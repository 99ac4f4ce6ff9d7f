package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import c5.LoadAdError;

/**
 * Listener of the last banner request of the waterfall (admob_banner): puts the banner into its
 * container when it loads, and only logs a failure, as no further floor is tried.
 */
public final class NormalFloorBannerListener extends c5.AdListener {
    public final AdView adView;
    public final FrameLayout container;

    public NormalFloorBannerListener(AdView adView, FrameLayout container) {
        this.adView = adView;
        this.container = container;
    }

    @Override
    public final void f() {
        // adView must have no parent here, or ViewGroup.addView throws IllegalStateException.
        container.addView(adView);
        Log.d("775_bannerAd", "Normal floor banner loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs at error level only; the container stays empty and no other request is made.
        Log.e("775_bannerAd", loadAdError.b);
    }
}
