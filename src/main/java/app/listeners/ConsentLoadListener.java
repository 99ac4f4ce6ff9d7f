/*
 * Bridges the two consent steps. After consent info updates, it asks the UMP SDK to load and show
 * the form if required, with a kind 0 dismiss listener. When a form is loaded directly, it shows
 * that form only while the status is REQUIRED, with a kind 1 dismiss listener that reloads the
 * form. The three fields are passed unchanged into each ConsentFormDismissListener it creates.
 */
package app.listeners;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.renvilin.photobgremover.Activities.SplashActivity;

public final class ConsentLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final SplashActivity activity;
    public final Activity context;
    public final ConsentInformation consentInfo;

    public ConsentLoadListener(SplashActivity splashActivity, Activity activity, ConsentInformation info) {
        consentInfo = info;
        context = activity;
        this.activity = splashActivity;
    }

    /**
     * Sets the same fields as the constructor above; only the order of the last two parameters
     * differs.
     */
    public ConsentLoadListener(SplashActivity splashActivity, ConsentInformation info, Activity activity) {
        this.activity = splashActivity;
        consentInfo = info;
        context = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        // A form loaded while the status is not REQUIRED is dropped without being shown.
        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(context, new ConsentFormDismissListener(activity, consentInfo, context, 1));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The kind 0 dismissal then chooses between requesting the startup ad and opening the next
        // screen.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(context, new ConsentFormDismissListener(activity, consentInfo, context, 0)); //0 for SplashConsentDismiss
    }

}
