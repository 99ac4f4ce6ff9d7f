package app.callbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure listener of the splash screen's consent-info update: logs the error. The kind is the one
 * the splash passes (20).
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("TAGSplashConsentDi_", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
}
