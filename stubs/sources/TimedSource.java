// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package sources;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import reactive.Receiver;
import reactive.TaskScheduler;
import reactive.ValueStream;

/** Passes on only the latest value once the scheduler gets to it, so a burst of values gives one. */
public final class TimedSource extends ValueStream {
    private static final Object NONE = new Object();
    private final ValueStream source;
    private final TaskScheduler scheduler;

    public TimedSource(ValueStream source, TimeUnit unit, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(Receiver receiver) {
        AtomicReference<Object> latest = new AtomicReference<>(NONE);
        source.subscribe(value -> {
            if (latest.getAndSet(value) == NONE) {
                scheduler.schedule(() -> {
                    try {
                        receiver.accept(latest.getAndSet(NONE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }
}
