package app.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Continuation of an interstitial shown before leaving a screen (SavedPreviewActivity "Finish"):
 * once the ad is closed, or could not be shown, the given intent is started.
 */
public final class IntentAfterAdCallback extends qb.c_2 {
    public final Activity activity;
    public final Intent intent;

    public IntentAfterAdCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * The closed-ad path and the failure path start the same intent, so the user leaves the screen
     * either way.
     */
    @Override
    public final void q() {
        activity.startActivity(intent);
    }

    @Override
    public final void r(c5.a_2 adError) {
        // The error is not read.
        activity.startActivity(intent);
    }
}
