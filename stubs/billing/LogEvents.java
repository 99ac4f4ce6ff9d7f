// Stand-in for Play Billing's log-record factory as MainActivity names it.
package billing;

import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.p2_2;

public class LogEvents {
    public static p2_2 success(int apiType) {
        return new p2_2(apiType);
    }

    public static m2_2 failure(int reason, int apiType, ConnectionResult result) {
        return new m2_2(reason, apiType, result);
    }
}
