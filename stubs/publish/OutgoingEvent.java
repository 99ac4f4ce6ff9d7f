// Stand-in for Google datatransport's Event: a payload to send, with its priority.
package publish;

public class OutgoingEvent {
    public final byte[] payload;
    public final EventPriority priority;
    public final Object productData;

    public OutgoingEvent(byte[] payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
