// Stand-in for Play Billing's BillingResult as MultiRoleHolder names it; responseCode is the code.
package billing;

public class StoreResult extends i3.e_2 {
    public final int responseCode;

    public StoreResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.responseCode = responseCode;
    }
}
