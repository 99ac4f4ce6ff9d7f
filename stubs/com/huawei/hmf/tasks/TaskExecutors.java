// Stand-in for Huawei HMF Tasks' TaskExecutors, which no registry here serves.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Holds the executor that runs task callbacks on the main thread. */
public final class TaskExecutors {

    public static final TaskExecutors instance = new TaskExecutors();

    public final Executor uiExecutor;

    private TaskExecutors() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.uiExecutor = mainHandler::post;
    }
}
