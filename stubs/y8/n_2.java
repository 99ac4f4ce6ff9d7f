// Stand-in for Firebase Crashlytics' CrashlyticsController (minified name): e is its background worker.
package y8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class n_2 {
    public final Worker e = new Worker();

    public static class Worker {
        // Runs the work at once and hands back its result as a finished task.
        public Task m(Callable callable) {
            try {
                // This runs on the caller's thread here; Crashlytics runs it on its single
                // background thread.
                return Tasks.forResult(callable.call());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
