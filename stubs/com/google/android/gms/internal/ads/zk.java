// Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper (minified name zk).
package com.google.android.gms.internal.ads;

public class zk {
    public final q5.b_2 listener;
    public final int kind;

    public zk(q5.b_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void onNativeAdLoaded(cq ad) {
        listener.onNativeAdLoaded(ad);
    }
}
