// Stand-in for Play Billing's internal BillingResult constants under the minified name i3.k_2; a()
// makes one.
package i3;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

import billing.ConnectionResult;

public class k_2 {
    public static final e_2 j = new ConnectionResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final e_2 k = new ConnectionResult(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final e_2 f = new ConnectionResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Extra params are not supported.");
    public static final e_2 l = new ConnectionResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Subscriptions are not supported.");
    public static final e_2 m = new ConnectionResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Multi-item purchases are not supported.");
    public static final e_2 n = new ConnectionResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Offer tokens are not supported.");
    public static final e_2 o = new ConnectionResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Purchases with product details are not supported.");
    public static final e_2 q = new ConnectionResult(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client has no service connection.");

    public static e_2 a(int responseCode, String debugMessage) {
        return new ConnectionResult(responseCode, debugMessage);
    }
}
