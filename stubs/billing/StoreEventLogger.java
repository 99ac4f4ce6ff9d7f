// Stand-in for Play Billing's event-logger interface as MultiRoleHolder names it.
package billing;

public interface StoreEventLogger {
}
