// Stand-in for Play Billing's logged API-failure record (minified name m2_2).
package com.google.android.gms.internal.play_billing;

public class m2_2 {
    public final int reason;
    public final int apiType;
    public final int responseCode;
    public final String debugMessage;

    public m2_2(int reason, int apiType, com.android.billingclient.api.BillingResult result) {
        this.reason = reason;
        this.apiType = apiType;
        this.responseCode = result.getResponseCode();
        this.debugMessage = result.getDebugMessage();
    }
}
