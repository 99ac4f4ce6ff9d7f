// Stand-in for Google datatransport's LogSourceMetrics: the drops of one log source.
package diagnostics;

import java.util.List;

public class SourceMetrics {
    public static final int DEFAULT_VALUE = 0;
    public final String logSource;
    public final List dropped;

    public SourceMetrics(String logSource, List dropped) {
        this.logSource = logSource;
        this.dropped = dropped;
    }
}
