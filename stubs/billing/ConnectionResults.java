// Stand-in for Play Billing's internal results of a connection attempt, as MainActivity names them.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public class ConnectionResults {
    public static final ConnectionResult alreadyConnected = new ConnectionResult(BillingResponseCode.OK, "");
    public static final ConnectionResult connecting = new ConnectionResult(BillingResponseCode.DEVELOPER_ERROR,
            "Client is already in the process of connecting to billing service.");
    public static final ConnectionResult clientClosed = new ConnectionResult(BillingResponseCode.DEVELOPER_ERROR,
            "Client was already closed and can't be reused. Please create another instance.");
    public static final ConnectionResult serviceUnavailable = new ConnectionResult(BillingResponseCode.BILLING_UNAVAILABLE,
            "Billing service unavailable on device.");
}
