// Stand-in for Google Analytics for Firebase's session tracker and the components it reaches (minified name): prefs u(), clock d(), log i(), flags r(), events z().
package p6;

import android.os.Bundle;
import android.util.Log;

public class q6_2 extends o4_2 {
    public Object b = new x4_2();
    private final j4_2 prefs = new j4_2();
    private final c6.b_2 clock = new c6.b_2();

    public void w() {
    }

    public void G() {
    }

    public j4_2 u() {
        return prefs;
    }

    public c6.b_2 d() {
        return clock;
    }

    public q6_2 r() {
        return this;
    }

    public q6_2 x() {
        return this;
    }

    public q6_2 z() {
        return this;
    }

    // Reads a flag; no flag is on here.
    public boolean H(String packageName, String flag) {
        return false;
    }

    public void I() {
    }

    public void P(String origin, String name, Object value, long timeMillis) {
        Log.d("FA", "Setting user property " + name + " = " + value);
    }

    public void G(long timeMillis, Bundle params, String origin, String name) {
        // Only logs; unlike Firebase Analytics, the event is never recorded or sent.
        Log.d("FA", "Logging event " + name + " " + params);
    }
}
