// Stand-in for Firebase Messaging's RequestDeduplicator: the pending token requests by key.
package work;

import java.util.HashMap;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<Object, Object> pendingTasks = new HashMap<>();
}
