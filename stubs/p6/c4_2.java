// Stand-in for one level of Google Analytics for Firebase's internal log (minified name): it writes to the Android log.
package p6;

import android.util.Log;

public class c4_2 {
    public void e(String message) {
        Log.d("FA", message);
    }

    public void c(Object value, String message) {
        Log.d("FA", message + " " + value);
    }

    public void b(Object first, Object second, String message) {
        Log.d("FA", message + " " + first + " " + second);
    }

    public void d(Object first, String message, Object second, Object third) {
        Log.d("FA", message + " " + first + " " + second + " " + third);
    }
}
