/*
 * Handles the closing of a consent form in two ways. Kind 0 follows the first consent pass. It may
 * reload the form, and then it either requests the startup app-open ad, when the consent SDK
 * allows ads, or sends the splash on to its next screen. Any other kind follows a form that
 * ConsentLoadListener showed, and it always reloads the form. ConsentLoadListener then shows the
 * form again only while consent is still REQUIRED, so the cycle ends once the status changes.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ud_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.renvilin.photobgremover.Activities.SplashActivity;
import com.za.backgroundchanger.photoeditor.R;

import app.callbacks.ConsentFormLoadErrorListener;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final int kind;

    public final SplashActivity activity;
    public final ConsentInformation consentInfo;
    public final Activity context;

    public ConsentFormDismissListener(SplashActivity ac, ConsentInformation info, Activity activity, int flag) {
        kind = flag;
        this.activity = ac;
        consentInfo = info;
        context = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {

        switch (kind) {

            case 0: //SplashConsentDismiss

                // Only a non-null error is logged; the status logs below run in either case.
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                }
                // The reloaded form goes to ConsentLoadListener, which shows it only if the status
                // is still REQUIRED. The ad request below can run at the same time.
                if (consentInfo.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(context, new ConsentLoadListener(activity, consentInfo, context), new ConsentFormLoadErrorListener(21));
                }
                Log.d("TAGSplashConsentDi_", "phase 1 - " + formError);
                Log.d("TAGSplashConsentDi_", "phase 2 - " + consentInfo.getConsentStatus() + " = " + consentInfo.isConsentFormAvailable() + " = " + consentInfo.getPrivacyOptionsRequirementStatus() + " = " + consentInfo.canRequestAds());

                // The startup ad is requested only when the consent SDK allows ads. Otherwise the
                // splash moves on at once.
                if (consentInfo.canRequestAds()) {
                    // Load the startup app-open ad
                    AppOpenAdCallback adCallback = new AppOpenAdCallback(activity, 0);
                    // The request is built once with a 5000 ms HTTP timeout. It is also stored in
                    // SplashAdLoadCallback, whose request field FloorAdLoadCallback reuses when it
                    // retries with the admob_startup unit.
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    requestBuilder.setHttpTimeoutMillis(5000);
                    AdRequest adRequest = requestBuilder.build();
                    // adCallback travels inside SplashAdLoadCallback, so the floor callback can
                    // attach it to the loaded ad before showing it. Kind 0 then opens the next
                    // screen once the ad calls back.
                    ud_2.b(activity, activity.getString(R.string.admob_startup_hf), adRequest, new SplashAdLoadCallback(activity, adRequest, adCallback, 1));
                } else {
                    activity.openNextScreen();
                }
                break;

            // This path has no canRequestAds check. It only reloads the form, and the splash moves
            // on through the kind 0 path or the ad callbacks.
            default:
                consentInfo.getConsentStatus();
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInfo.getConsentStatus());
                UserMessagingPlatform.loadConsentForm(context, new ConsentLoadListener(activity, consentInfo, context), new ConsentFormLoadErrorListener(21));
        }

    }
}
