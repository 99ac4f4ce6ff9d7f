// Stand-in for Firebase In-App Messaging's InAppMessagingDismissType as the metrics logger names it
// (callbacks.DismissType is the same type).
package protos;

public interface DismissKey {
}
