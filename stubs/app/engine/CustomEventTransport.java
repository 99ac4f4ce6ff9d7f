// Stand-in for Firebase In-App Messaging's the custom-event transport.
package app.engine;

public class CustomEventTransport {
}
