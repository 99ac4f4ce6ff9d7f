// Stand-in for Firebase Messaging's NotificationParams: reads the notification keys of a message's
// bundle ("gcm.n.<key>", or the older "gcm.notification.<key>").
package payload;

import android.os.Bundle;

public class RemoteData {
    public final Bundle bundle;

    public RemoteData(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
