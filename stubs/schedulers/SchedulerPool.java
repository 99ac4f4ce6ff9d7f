// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import reactive.TaskScheduler;

/** The timer and worker schedulers: each runs its tasks in order on its own thread, made on first use. */
public final class SchedulerPool implements TaskScheduler {
    public static final TaskScheduler TIMER = new SchedulerPool();
    public static final TaskScheduler WORKER = new SchedulerPool();

    private ExecutorService executor;

    @Override
    public synchronized void schedule(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }
}
