// Stand-in for Google Mobile Ads' AdMob banner mediation adapter (minified name ig0): it keeps the
// last outcome it was told of.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class ig0 {
    public AdView loadedView;
    public AdError lastError;
    public String requestId;

    /** The error as the adapter reports it. */
    public static AdError d4(LoadAdError error) {
        return error;
    }

    public void e4(AdError error, String uniqueRequestId) {
        lastError = error;
        requestId = uniqueRequestId;
    }

    public void Z3(AdView view, String adUnitId, String uniqueRequestId) {
        loadedView = view;
        requestId = uniqueRequestId;
    }
}
