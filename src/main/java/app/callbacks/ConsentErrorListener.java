package app.callbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.renvilin.photobgremover.Activities.SplashActivity;

/**
 * Failure listener of the splash screen's consent-info update: logs the error and lets the splash
 * move on, as it does when consent is settled. The kind is the one the splash passes (20).
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;
    public final int kind;

    public ConsentErrorListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The int error code goes through %s, so the line reads as "code: message".
        Log.w("TAGSplashConsentDi_", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        // A failed update still reaches openNextScreen, so the splash continues without updated
        // consent info.
        activity.openNextScreen();
    }
}
