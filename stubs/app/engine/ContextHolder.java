// Stand-in for Firebase In-App Messaging's the application-context holder.
package app.engine;

public class ContextHolder {
}
