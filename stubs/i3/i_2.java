// Stand-in for Play Billing's log-record factory under the minified name i3.i_2.
package i3;

import com.google.android.gms.internal.play_billing.m2_2;

public class i_2 {
    public static m2_2 b(int reason, int apiType, e_2 result) {
        return new m2_2(reason, apiType, result);
    }
}
