// Stand-in for Google datatransport's StorageMetrics: bytes used and the maximum.
package diagnostics;

public class StorageStats {
    public final long currentBytes;
    public final long maxBytes;

    public StorageStats(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
        this.maxBytes = maxBytes;
    }
}
