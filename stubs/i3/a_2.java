// Stand-in for Play Billing's BillingClientImpl under the minified name i3.a_2 (the names are the
// library's): b the library version, c the main-thread handler, d the holder of the purchases
// listener (d.c), e the context, f the event logger, i..s the service's capabilities, a() isReady,
// c(result) reports a failed purchase flow to the listener, f(...) runs a request off the main
// thread. No billing service is ever found here: the client never gets ready and the service grants
// no capability.
package i3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.r_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class a_2 extends BillingClient {
    public static class Receiver {
        public final PurchasesUpdatedListener c;

        public Receiver(PurchasesUpdatedListener listener) {
            this.c = listener;
        }
    }

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state = 0;
    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Receiver d;
    public final Context e;
    public final Object f = new h.f_2();
    public boolean i, k, l, n, o, p, q, s;
    private ExecutorService executor;

    public a_2(Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = new Receiver(listener);
    }

    public boolean a() {
        return state == 2;
    }

    /** Reports a purchase flow's failure to the purchases listener, on the main thread. */
    public void c(e_2 result) {
        c.post(() -> d.c.onPurchasesUpdated(result, null));
    }

    /** Runs the request on a worker thread; if it has not finished by the timeout it is cancelled and onTimeout runs. */
    public synchronized Future f(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) executor = Executors.newCachedThreadPool();
        Future future = executor.submit(request);
        if (onTimeout != null) {
            (handler != null ? handler : c).postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
        }
        return future;
    }

    @Override
    public boolean isReady() {
        return a();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (a()) {
            listener.onBillingSetupFinished(billing.ConnectionResults.alreadyConnected);
            return;
        }
        state = 0;
        r_2.d("BillingClient", "Billing service unavailable on device.");
        listener.onBillingSetupFinished(billing.ConnectionResults.serviceUnavailable);
    }

    @Override
    public void endConnection() {
        state = 3;
        if (executor != null) executor.shutdownNow();
    }
}
