// Stand-in for Google Analytics for Firebase's stored preferences (minified name): session flags and times.
package p6;

public class j4_2 {
    // A session times out after 30 minutes without activity.
    private static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    /**
     * Values live only in memory, unlike the real prefs, which are stored in SharedPreferences.
     */
    public final Pref n = new Pref();
    public final Pref r = new Pref();
    public final Pref s = new Pref();
    public final Pref x = new Pref();

    // True when the last activity stored in r is older than the session timeout.
    public boolean B(long now) {
        return now - r.longValue >= SESSION_TIMEOUT_MILLIS;
    }

    public static class Pref {
        private boolean booleanValue;
        private long longValue;
        private String stringValue;

        public void a(boolean value) {
            booleanValue = value;
        }

        public boolean b() {
            return booleanValue;
        }

        public void a(long value) {
            longValue = value;
        }

        public String k() {
            return stringValue;
        }
    }
}
