// Stand-in for Google Mobile Ads' InterstitialAd: no ad service is present, so every load reports
// a no-fill failure to its callback, posted on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    public qb.c_2 fullScreenContentCallback;

    /**
     * The ad unit id and request go unused here; the SDK sends them to fetch an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, e5.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, LoadAdError.NO_FILL_MESSAGE, MobileAds.ERROR_DOMAIN)));
    }

    public void setFullScreenContentCallback(qb.c_2 callback) {
        fullScreenContentCallback = callback;
    }

    /** No ad is ever loaded, so there is nothing to show: the callback hears that showing failed. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.r(new c5.a_2(0, "The ad has no content to show.", MobileAds.ERROR_DOMAIN));
        }
    }
}
