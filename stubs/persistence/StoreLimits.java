// Stand-in for Google datatransport's EventStoreConfig: storage limits.
package persistence;

/**
 * Omits datatransport's batch, timeout and cleanup-age limits.
 */
public class StoreLimits {
    public static final StoreLimits DEFAULT = new StoreLimits(10L * 1024 * 1024, 80 * 1024);
    public final long maxStorageBytes;
    public final int maxInlineBytes;

    public StoreLimits(long maxStorageBytes, int maxInlineBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlineBytes = maxInlineBytes;
    }
}
