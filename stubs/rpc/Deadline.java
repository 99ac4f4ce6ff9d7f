// Stand-in for gRPC's Deadline: a point in time, in nanoseconds from its creation.
package rpc;

import timing.Ticker;

public class Deadline {
    public static final Ticker TICKER = new Ticker();
    public final long deadlineNanos;

    public Deadline(long timeoutNanos) {
        this.deadlineNanos = TICKER.nanoTime() + timeoutNanos;
    }
}
