// Stand-in for Firebase In-App Messaging's the in-app messaging stream.
package app.messaging;

public class InAppSource {
}
