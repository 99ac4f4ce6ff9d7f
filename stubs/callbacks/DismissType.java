// Stand-in for Firebase In-App Messaging's InAppMessagingDismissType.
package callbacks;

public enum DismissType implements protos.DismissKey {
    UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
}
