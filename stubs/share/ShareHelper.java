// Stand-in for FirebaseInAppMessaging (the headless in-app messaging instance).
package share;

public class ShareHelper {
}
