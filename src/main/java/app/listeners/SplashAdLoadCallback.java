package app.listeners;

/**
 * Load callback of the splash screen's start-up app-open ad (first floor, admob_startup_hf). It
 * holds what the next steps read: the splash activity, the ad request and the full-screen
 * callback; FloorAdLoadCallback of the given kind (1) shows a loaded ad or retries with the next
 * floor.
 */
public final class SplashAdLoadCallback extends e5.a_2 {
    public final Object activity;
    public final Object request;
    public final Object callback;
    public final int kind;

    public SplashAdLoadCallback(Object activity, Object request, Object callback, int kind) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void T(Object ad) {
        // A load and a failure both go to a new FloorAdLoadCallback built from this holder and
        // kind, so both outcomes share one handler.
        new FloorAdLoadCallback(this, kind).T(ad);
    }

    @Override
    public final void S(c5.l_2 error) {
        new FloorAdLoadCallback(this, kind).S(error);
    }
}
