// Stand-in for gRPC's GrpcUtil.getThreadFactory(name, daemon): daemon threads named from a format with a counter.
package transport;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {
    /** Threads named by nameFormat ("grpc-timer-%d") with 0, 1, 2, ...; daemon threads. */
    public static ThreadFactory named(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setName(String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
