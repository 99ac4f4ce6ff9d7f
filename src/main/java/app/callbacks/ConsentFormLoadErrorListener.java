package app.callbacks;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Failure listener of the splash screen's consent-form load: logs the error. The kind is the one
 * the caller passes (21).
 */
public final class ConsentFormLoadErrorListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public ConsentFormLoadErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // Unlike ConsentErrorListener, this does not call openNextScreen. A form load failure
        // yields only a log line.
        Log.w("TAGSplashConsentDi_", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
}
