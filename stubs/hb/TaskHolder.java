// Stand-in for Huawei HMF Tasks' TaskExecutors (under the invented name the code uses), which no registry here serves.
package hb;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Holds the executor that runs task callbacks on the main thread. */
public final class TaskHolder {

    public static final TaskHolder instance = new TaskHolder();

    public final Executor uiExecutor;

    private TaskHolder() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.uiExecutor = mainHandler::post;
    }
}
