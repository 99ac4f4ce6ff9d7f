// Stand-in for Firebase In-App Messaging's the clock.
package app.core;

public class TimeSource {
}
