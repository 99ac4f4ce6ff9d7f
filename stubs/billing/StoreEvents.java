// Stand-in for Play Billing's log-record factory as MultiRoleHolder names it.
package billing;

import com.google.android.gms.internal.play_billing.m2_2;

public class StoreEvents {
    public static m2_2 build(int reason, int apiType, StoreResult result) {
        return new m2_2(reason, apiType, result);
    }
}
