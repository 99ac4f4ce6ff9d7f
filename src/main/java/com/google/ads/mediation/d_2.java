package com.google.ads.mediation;

import android.app.Activity;
import android.content.Intent;

/**
 * Continuation of an interstitial shown before leaving a screen (SavedPreviewActivity "Finish"):
 * once the ad is closed, or could not be shown, the given intent is started.
 */
public final class d_2 extends qb.c_2 {
    public final Activity activity;
    public final Intent intent;

    public d_2(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void q() {
        activity.startActivity(intent);
    }

    @Override
    public final void r(c5.a_2 adError) {
        activity.startActivity(intent);
    }
}
