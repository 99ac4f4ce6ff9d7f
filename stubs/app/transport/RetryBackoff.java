// Stand-in for gRPC's ExponentialBackoffPolicy (settings filled in by TaskDispatcher.createRetryPolicy).
package app.transport;

import java.util.Random;

public final class RetryBackoff {
    public Random random;
    public long maxBackoffNanos;
    public double multiplier;
    public double jitter;
    public long nextBackoffNanos;
}
