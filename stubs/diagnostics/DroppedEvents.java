// Stand-in for Google datatransport's LogEventDropped: a count of dropped events and why.
package diagnostics;

public class DroppedEvents {
    public final long count;
    public final DropReason reason;

    public DroppedEvents(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
