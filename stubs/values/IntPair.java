// Stand-in for Firebase Crashlytics' Settings.SessionData (two session limits).
package values;

public final class IntPair {
    /** max_custom_exception_events */
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
