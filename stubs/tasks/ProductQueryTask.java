// Stand-in for Play Billing's SKU-details request: it would ask the billing service for the products'
// details; no billing service is present, so it reports BILLING_UNAVAILABLE and no details to the
// listener, on the main thread.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import billing.StoreClient;
import billing.StoreResults;

public class ProductQueryTask implements Callable<Object> {
    public final StoreClient client;
    public final String productType;
    public final ArrayList productIds;
    public final androidx.fragment.app.n_2 listener;

    public ProductQueryTask(StoreClient client, String productType, ArrayList productIds, androidx.fragment.app.n_2 listener) {
        this.client = client;
        this.productType = productType;
        this.productIds = productIds;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.c.post(() -> listener.r(StoreResults.UNAVAILABLE, null));
        return null;
    }
}
