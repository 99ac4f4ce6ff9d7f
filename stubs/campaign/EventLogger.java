// Stand-in for Firebase In-App Messaging's MetricsLoggerClient: installations, the executor, the
// developer listeners, and logEvent (which would send an analytics event; nothing is sent here).
package campaign;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import model.InAppMessage;

public class EventLogger extends reporting.MetricsReporter {
    public Object installations;
    public Executor executor;
    public final Listeners listeners = new Listeners();

    public void logEvent(InAppMessage message, String eventName, boolean updateEngagement) {
    }

    /** FIAM's DeveloperListenerManager: the registered dismiss, click and error listeners. */
    public static class Listeners {
        public final Map<Object, Object> dismissListeners = new HashMap<>();
        public final Map<Object, Object> clickListeners = new HashMap<>();
        public final Map<Object, Object> errorListeners = new HashMap<>();
    }
}
