// Stand-in for Google datatransport's EventInternal.Builder (kind as the caller passes it).
package builders;

import java.util.Map;

import runtime.Payload;
import runtime.StoredEvent;

public class EventBuilder {
    public final int kind;
    public Map metadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    private Payload payload;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /**
     * Copies unset fields as null or zero; datatransport's builder throws IllegalStateException
     * instead.
     */
    public StoredEvent build() {
        StoredEvent event = new StoredEvent();
        event.transportName = transportName;
        event.payload = payload;
        event.eventMillis = eventMillis;
        event.uptimeMillis = uptimeMillis;
        event.code = code;
        event.metadata = metadata;
        return event;
    }
}
