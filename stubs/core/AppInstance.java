// Stand-in for Firebase's FirebaseApp: its options (sender id, application id).
package core;

public class AppInstance {
    public final Options options = new Options();

    public void ensureActive() {
    }

    /** FirebaseOptions. */
    public static class Options {
        public String projectNumber;
        public String applicationId;
    }
}
