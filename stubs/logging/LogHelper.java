// Stand-in for Google datatransport's Logging: tag prefix and warnings.
package logging;

import android.util.Log;

public final class LogHelper {
    public static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    public static void warnFormat(int value, String tag, String format) {
        Log.w(tagFor(tag), String.format(format, value));
    }
}
