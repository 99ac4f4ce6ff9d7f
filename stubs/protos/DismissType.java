// Stand-in for Firebase In-App Messaging's analytics proto DismissType.
package protos;

public enum DismissType {
    UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
}
