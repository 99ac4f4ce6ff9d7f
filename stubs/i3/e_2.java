// Stand-in for Play Billing's BillingResult under the minified name i3.e_2.
package i3;

public class e_2 extends com.android.billingclient.api.BillingResult {
    public e_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
