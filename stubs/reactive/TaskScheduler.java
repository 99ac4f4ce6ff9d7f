// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package reactive;

/** Runs work somewhere else: a worker thread or the main thread. */
public interface TaskScheduler {
    void schedule(Runnable task);
}
