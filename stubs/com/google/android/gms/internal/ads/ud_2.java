// Stand-in for Google Mobile Ads' AppOpenAd (minified name ud_2): b(...) is load, field b holds the
// full-screen callback, c(activity) is show. No ad service is present, so every load reports a
// no-fill failure to its callback, posted on the main thread.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class ud_2 {
    public final vd_2 b = new vd_2();

    public static void b(Context context, String adUnitId, AdRequest request, e5.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, LoadAdError.NO_FILL_MESSAGE, MobileAds.ERROR_DOMAIN)));
    }

    /** No ad is ever loaded, so there is nothing to show: the callback hears that showing failed. */
    public void c(Activity activity) {
        if (b.a != null) {
            b.a.r(new c5.a_2(0, "The ad has no content to show.", MobileAds.ERROR_DOMAIN));
        }
    }
}
