// Stand-in for Play Billing's event logger under the minified name h.f_2; V() records a failure.
package h;

import com.google.android.gms.internal.play_billing.m2_2;

public class f_2 extends logging.DefaultStoreLogger {
    public void V(m2_2 record) {
        logFailure(record);
    }
}
