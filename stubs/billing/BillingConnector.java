// Stand-in for Play Billing's BillingClientImpl as MainActivity names it (MainActivity inlines its
// startConnection): state, the service connection, the context, the library version and the logger.
// No billing service is present, so the connection never completes and the app stays unpaid.
package billing;

import android.content.Context;
import android.content.ServiceConnection;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class BillingConnector extends StoreClient {
    public final EventLogger logger = (EventLogger) f;
    public final Context context = e;
    public final String libraryVersion = b;
    public ServiceConnection serviceConnection;

    public BillingConnector(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }

    /**
     * Test hook, for tests only (nothing in the app calls it): reports these purchases as bought to
     * the purchases listener, as Play does after a successful purchase flow.
     */
    public void deliverTestPurchases(List<Purchase> purchases) {
        d.c.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases);
    }
}
