// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread (minified name).
package y8;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

public class y_2 {
    // Only a finished task has a result; an unfinished one times out at once.
    public static Object a(Task task) throws TimeoutException {
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        return task.getResult();
    }
}
