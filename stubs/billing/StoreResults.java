// Stand-in for Play Billing's internal results of a request, as MultiRoleHolder and its helpers name them.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public class StoreResults {
    public static final StoreResult NOT_READY = new ConnectionResult(BillingResponseCode.SERVICE_DISCONNECTED,
            "Service connection is disconnected.");
    public static final StoreResult BAD_INPUT = new ConnectionResult(BillingResponseCode.DEVELOPER_ERROR,
            "SKU type can't be empty.");
    public static final StoreResult TIMEOUT = new ConnectionResult(BillingResponseCode.SERVICE_TIMEOUT,
            "Timeout communicating with service.");
    public static final StoreResult UNAVAILABLE = new ConnectionResult(BillingResponseCode.BILLING_UNAVAILABLE,
            "Billing service unavailable on device.");
    public static final StoreResult ERROR = new ConnectionResult(BillingResponseCode.ERROR,
            "An internal error occurred.");
}
