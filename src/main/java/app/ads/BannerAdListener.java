/*
 * Handles banner load results in two modes chosen by the constructor. The five-argument form runs
 * a chain for an AdView meant for a FrameLayout. If the variant 0 load fails, a replacement AdView
 * for admob_banner_mf gets a variant 1 listener; if that fails, one for admob_banner gets a
 * NormalFloorBannerListener. In f, variants 0 and 1 add the view to the container. The
 * four-argument form fixes variant at 2 and forwards the error, or the view with its two strings,
 * to the ig0 object.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import c5.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import c5.LoadAdError;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ig0;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.za.backgroundchanger.photoeditor.R;

public final class BannerAdListener extends AdListener {

    /**
     * Typed Object because the two constructors store different things: FrameLayout, AdRequest and
     * AdSize for variants 0 and 1, or an ad unit string, a request id string and an ig0 for
     * variant 2.
     */
    public final Object container, data, target;
    public final AdView adView;
    public final int variant;

    /**
     * variant should be 0 or 1 here. Any other value reaches the default branches, which cast
     * container and data to String and target to ig0, and so would throw ClassCastException.
     */
    public BannerAdListener(AdView adView, FrameLayout container,
                            AdRequest data, AdSize target, int variant) {
        this.adView = adView;
        this.container = container;
        this.data = data;
        this.target = target;
        this.variant = variant;
    }

    public BannerAdListener(ig0 admobAdapter, String adUnitForLogging,
                            AdView adView, String uniqueRequestId) {
        this.variant = 2;
        this.adView = adView;
        this.container = adUnitForLogging;
        this.data = uniqueRequestId;
        this.target = admobAdapter;
    }

    // ---------------------- Load Callbacks ----------------------
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (variant) {
            case 0 -> {
                // The failed view is destroyed and never added to the container. The replacement
                // is built from the container's context with the same size and request.
                adView.destroy();
                FrameLayout flHigh = (FrameLayout) container;
                AdRequest requestHigh = (AdRequest) data;
                AdSize sizeHigh = (AdSize) target;

                String tagHigh = AppControllerGgl.productId;
                AdView recursiveAd = new AdView(flHigh.getContext());
                recursiveAd.setAdSize(sizeHigh);
                recursiveAd.setAdUnitId(flHigh.getContext().getResources().getString(R.string.admob_banner_mf));
                recursiveAd.loadAd(requestHigh);
                // The new listener carries variant 1, so a second failure moves on to the
                // admob_banner unit instead of retrying admob_banner_mf.
                recursiveAd.setAdListener(new BannerAdListener(recursiveAd, flHigh, requestHigh, sizeHigh, 1));

                Log.e("775_bannerAd", loadAdError.b);
            }
            case 1 -> {
                adView.destroy();
                FrameLayout flMed = (FrameLayout) container;
                AdRequest requestMed = (AdRequest) data;
                AdSize sizeMed = (AdSize) target;

                String tagMed = AppControllerGgl.productId;
                AdView fallbackAd = new AdView(flMed.getContext());
                fallbackAd.setAdSize(sizeMed);
                fallbackAd.setAdUnitId(flMed.getContext().getResources().getString(R.string.admob_banner));
                fallbackAd.loadAd(requestMed);
                fallbackAd.setAdListener(new NormalFloorBannerListener(fallbackAd, flMed));

                Log.e("775_bannerAd", loadAdError.b);
            }
            default -> {
                // For variant 2, data holds the request id given to the second constructor.
                String uniqueRequestId = (String) data;
                ((ig0) target).e4(ig0.d4(loadAdError), uniqueRequestId);
            }
        }
    }

    @Override
    public void f() {
        switch (variant) {
            case 0 -> {
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "High floor banner loaded");
            }
            case 1 -> {
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "Medium floor banner loaded");
            }
            // For variant 2, container and data are the ad unit and request id strings from the
            // second constructor.
            default -> ((ig0) target).Z3(adView, (String) container, (String) data);
        }
    }
}
