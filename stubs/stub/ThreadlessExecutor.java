// Stand-in for gRPC's ClientCalls.ThreadlessExecutor: runs queued tasks on the waiting thread.
package stub;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class ThreadlessExecutor implements Executor {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private volatile boolean shutdown;

    @Override
    public void execute(Runnable task) {
        queue.add(task);
    }

    public void waitAndDrain() throws InterruptedException {
        Runnable task = queue.take();
        while (task != null) {
            // A throwing task stops the drain here, whereas gRPC's executor logs the failure and
            // goes on.
            task.run();
            task = queue.poll();
        }
    }

    public void shutdown() {
        shutdown = true;
    }
}
