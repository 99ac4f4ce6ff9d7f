// Stand-in for Google datatransport's PersistedEvent: a stored event with its id and destination.
package persistence;

import runtime.Destination;
import runtime.StoredEvent;

public class PersistedRecord {
    public final long id;
    public final Destination destination;
    public final StoredEvent event;

    public PersistedRecord(long id, Destination destination, StoredEvent event) {
        this.id = id;
        this.destination = destination;
        this.event = event;
    }
}
