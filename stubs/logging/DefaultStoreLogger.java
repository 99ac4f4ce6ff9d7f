// Stand-in for Play Billing's event logger as MultiRoleHolder names it; log() records a failure.
package logging;

import com.google.android.gms.internal.play_billing.m2_2;

public class DefaultStoreLogger extends app.core.BillingEventLogger {
    public void log(m2_2 record) {
        logFailure(record);
    }
}
