// Stand-in for Firebase In-App Messaging's InAppMessagingErrorReason as the metrics logger names it
// (callbacks.ErrorReason is the same type).
package protos;

public interface ErrorKey {
}
