// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package mainthread;

import android.os.Handler;
import android.os.Looper;

import reactive.TaskScheduler;

/** Runs tasks on the main thread. */
public final class MainSchedulers {
    public static final TaskScheduler MAIN = task -> new Handler(Looper.getMainLooper()).post(task);

    private MainSchedulers() {
    }
}
