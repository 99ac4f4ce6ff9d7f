// Stand-in for Play Billing's request-timeout callback (kind 14 of an R8-merged runnable): tells the
// SKU-details listener that the request timed out.
package jobs;

import billing.StoreClient;
import billing.StoreResults;

public class CallbackRunnable implements Runnable {
    public final StoreClient client;
    public final androidx.fragment.app.n_2 listener;
    public final int kind;

    public CallbackRunnable(StoreClient client, androidx.fragment.app.n_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Ignores kind: always reports the timeout.
        listener.r(StoreResults.TIMEOUT, null);
    }
}
