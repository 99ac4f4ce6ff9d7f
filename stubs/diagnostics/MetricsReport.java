// Stand-in for Google datatransport's ClientMetrics.
package diagnostics;

import java.util.List;

public class MetricsReport {
    public final TimeRange window;
    public final List sources;
    public final GlobalStats globalStats;
    public final String namespace;

    public MetricsReport(TimeRange window, List sources, GlobalStats globalStats, String namespace) {
        this.window = window;
        this.sources = sources;
        this.globalStats = globalStats;
        this.namespace = namespace;
    }
}
