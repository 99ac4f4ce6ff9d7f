// Stand-in for Play Billing's BillingClientImpl as MultiRoleHolder names it: eventLogger is the
// logger, runAsync runs a request off the main thread, getConnectionResult tells why a request could
// not run, getCallbackHandler is the handler results come back on.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class StoreClient extends i3.a_2 {
    public final StoreEventLogger eventLogger = (StoreEventLogger) f;

    public StoreClient(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }

    public Future runAsync(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return f(request, timeoutMillis, onTimeout, handler);
    }

    public StoreResult getConnectionResult() {
        return (state == 0 || state == 3) ? StoreResults.NOT_READY : StoreResults.ERROR;
    }

    public Handler getCallbackHandler() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }
}
