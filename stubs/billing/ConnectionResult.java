// Stand-in for Play Billing's BillingResult as MainActivity names it.
package billing;

public class ConnectionResult extends StoreResult {
    public ConnectionResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
