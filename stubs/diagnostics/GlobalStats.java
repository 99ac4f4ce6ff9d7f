// Stand-in for Google datatransport's GlobalMetrics.
package diagnostics;

public class GlobalStats {
    public static final int DEFAULT_VALUE = 0;
    public final StorageStats storage;

    public GlobalStats(StorageStats storage) {
        this.storage = storage;
    }
}
