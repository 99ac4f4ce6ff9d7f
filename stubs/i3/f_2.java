// Stand-in for Play Billing's buy-intent request with extra params (minified name i3.f_2): it would
// ask the billing service for the purchase screen; no billing service is present, so the answer is
// BILLING_UNAVAILABLE with no screen.
package i3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class f_2 implements Callable<Bundle> {
    public final a_2 client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final d_2 params;
    public final Bundle extras;

    public f_2(a_2 client, int apiVersion, String productId, String productType, d_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return p_2.unavailable();
    }
}
