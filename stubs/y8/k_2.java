// Stand-in for Firebase Crashlytics' uncaught-exception task (a merged lambda, minified name); no report is written here.
package y8;

import java.util.concurrent.Callable;

public class k_2 implements Callable {
    public final n_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final i2.m_2 settingsProvider;

    public k_2(n_2 controller, long timestamp, Throwable throwable, Thread thread, i2.m_2 settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        return null;
    }
}
