package com.google.android.gms.internal.ads;

import app.listeners.FloorAdLoadCallback;

/**
 * Load callback of the splash screen's start-up app-open ad (first floor, admob_startup_hf). It
 * holds what the next steps read: j the splash activity, h the ad request, i the full-screen
 * callback; FloorAdLoadCallback of the given kind (1) shows a loaded ad or retries with the next
 * floor.
 */
public final class fg0 extends e5.a_2 {
    public final Object j;
    public final Object h;
    public final Object i;
    public final int kind;

    public fg0(Object activity, Object request, Object callback, int kind) {
        this.j = activity;
        this.h = request;
        this.i = callback;
        this.kind = kind;
    }

    @Override
    public final void T(Object ad) {
        new FloorAdLoadCallback(this, kind).T(ad);
    }

    @Override
    public final void S(c5.l_2 error) {
        new FloorAdLoadCallback(this, kind).S(error);
    }
}
