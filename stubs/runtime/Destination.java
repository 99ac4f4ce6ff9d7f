// Stand-in for Google datatransport's TransportContext.
package runtime;

import publish.EventPriority;

public class Destination {
    public String backendName;
    public EventPriority priority = EventPriority.DEFAULT;
    public byte[] extras;
}
