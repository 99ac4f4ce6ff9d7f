// Stand-in for Google datatransport's TimeWindow: from the last metrics upload until now (ms).
package diagnostics;

public class TimeRange {
    public final long startMs;
    public final long endMs;

    public TimeRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
