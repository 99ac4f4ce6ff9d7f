// Stand-in for Firebase In-App Messaging's the pending analytics events.
package app.engine;

public class PendingEvents {
}
