// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package sources;

import reactive.Receiver;
import reactive.TaskScheduler;
import reactive.ValueStream;

/** Has the work on each value of its source done on the scheduler. */
public final class ScheduledSource extends ValueStream {
    private final ValueStream source;
    private final TaskScheduler scheduler;

    public ScheduledSource(ValueStream source, TaskScheduler scheduler, int mode) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(Receiver receiver) {
        source.subscribe(value -> scheduler.schedule(() -> {
            try {
                receiver.accept(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }
}
