// Stand-in for Play Billing's event-logger interface as MainActivity names it.
package billing;

public interface EventLogger {
}
