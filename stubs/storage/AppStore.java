// Stand-in for Firebase In-App Messaging's InAppMessage.
package storage;

public class AppStore {
}
