// Stand-in for Firebase In-App Messaging display's Logging (tag "FIAM.Display").
package logging;

import android.util.Log;

public final class Logging {
    public static void info(String message) {
        Log.i("FIAM.Display", message);
    }
}
