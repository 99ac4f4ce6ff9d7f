// Stand-in for Play Billing's plain buy-intent request (minified name i3.p_2): it would ask the
// billing service for the purchase screen; no billing service is present, so the answer is
// BILLING_UNAVAILABLE with no screen.
package i3;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

import java.util.concurrent.Callable;

public class p_2 implements Callable<Bundle> {
    public final a_2 client;
    public final String productId;
    public final String productType;
    public final int kind;

    public p_2(a_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResponseCode.BILLING_UNAVAILABLE);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
