// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package sources;

import reactive.Mapper;
import reactive.Receiver;
import reactive.TaskScheduler;
import reactive.ValueStream;

/** Either maps each value of its source, or hands each value on through a scheduler. */
public final class BufferedSource extends ValueStream {
    private final ValueStream source;
    private final Mapper mapper;
    private final TaskScheduler scheduler;

    public BufferedSource(ValueStream source, Mapper mapper, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.scheduler = null;
    }

    public BufferedSource(ValueStream source, TaskScheduler scheduler, int bufferSize) {
        this.source = source;
        this.mapper = null;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(Receiver receiver) {
        if (mapper != null) {
            source.subscribe(value -> receiver.accept(mapper.apply(value)));
        } else {
            source.subscribe(value -> scheduler.schedule(() -> {
                try {
                    receiver.accept(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }));
        }
    }
}
