// Stand-in for Google datatransport's PriorityMapping.
package mapping;

import publish.EventPriority;

public final class PriorityCodes {
    public static int toCode(EventPriority priority) {
        return priority.ordinal();
    }
}
