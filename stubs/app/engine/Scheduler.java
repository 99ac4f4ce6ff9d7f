// Stand-in for Firebase In-App Messaging's the schedulers.
package app.engine;

public class Scheduler {
}
