// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks.
package callbacks;

public interface DisplayCallbacks {
}
