// Stand-in for Huawei HMF Tasks' task implementation (under the invented name the code uses), which no registry here serves.
package ib;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hmf.tasks.Task;

/**
 * Completes once with a result or an exception and hands it to every callback added, before or
 * after completion.
 */
public final class SegmentationAnalyzerTask extends Task {

    private final List<CallbackTask> callbacks = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void addListener(CallbackTask callback) {
        synchronized (this) {
            if (!complete) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onComplete(this);
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    synchronized Object getResult() {
        return result;
    }

    synchronized Exception getException() {
        return exception;
    }

    private void finish(Object result, Exception exception) {
        List<CallbackTask> pending;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (CallbackTask callback : pending) {
            callback.onComplete(this);
        }
    }
}
