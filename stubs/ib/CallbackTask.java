// Stand-in for Huawei HMF Tasks' success/failure callback wrapper (under the invented name the code uses), which no registry here serves.
package ib;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

/** Runs one listener on its executor when the task it is added to completes the matching way. */
public final class CallbackTask {

    private final Executor executor;
    private final OnSuccessListener successListener;
    private final OnFailureListener failureListener;

    public CallbackTask(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.successListener = listener;
        this.failureListener = null;
    }

    public CallbackTask(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.successListener = null;
        this.failureListener = listener;
    }

    void onComplete(SegmentationAnalyzerTask task) {
        if (task.isSuccessful()) {
            if (successListener != null) {
                Object result = task.getResult();
                executor.execute(() -> successListener.onSuccess(result));
            }
        } else if (failureListener != null) {
            Exception exception = task.getException();
            executor.execute(() -> failureListener.onFailure(exception));
        }
    }
}
