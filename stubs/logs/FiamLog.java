// Stand-in for Firebase In-App Messaging's Logging (tag "FIAM.Headless").
package logs;

import android.util.Log;

public final class FiamLog {
    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }
}
