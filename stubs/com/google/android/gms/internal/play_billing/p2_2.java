// Stand-in for Play Billing's logged API-success record (minified name p2_2).
package com.google.android.gms.internal.play_billing;

public class p2_2 {
    public final int apiType;

    public p2_2(int apiType) {
        this.apiType = apiType;
    }
}
