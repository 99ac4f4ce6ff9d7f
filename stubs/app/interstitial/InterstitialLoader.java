// Stand-in for Google Mobile Ads' InterstitialAd.load as AppControllerGgl names it.
package app.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialLoader {
    public static void load(Context context, String adUnitId, AdRequest request, e5.a_2 callback) {
        m5.InterstitialAd.load(context, adUnitId, request, callback);
    }
}
