// Stand-in for Play Billing's event logger as MainActivity names it: keeps the logged records in
// memory (nothing is sent).
package app.core;

import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.p2_2;

import java.util.ArrayList;
import java.util.List;

public class BillingEventLogger implements billing.EventLogger, billing.StoreEventLogger {
    public final List<Object> records = new ArrayList<>();

    public synchronized void logSuccess(p2_2 record) {
        records.add(record);
    }

    public synchronized void logFailure(m2_2 record) {
        records.add(record);
    }
}
