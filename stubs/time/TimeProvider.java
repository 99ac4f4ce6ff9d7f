// Stand-in for Firebase Crashlytics' CurrentTimeProvider (the settings parsers take one; none of its members is called).
package time;

public interface TimeProvider {
}
