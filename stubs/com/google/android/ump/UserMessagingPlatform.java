// Stand-in for Google's User Messaging Platform entry point. By default consent never requires a
// form: loadAndShowConsentFormIfRequired reports a dismissal with no error, and loadConsentForm
// reports that no form is available; both on the main thread, as the library does. When a test makes
// a form available, it loads, and showing it stands for the user's choice (status OBTAINED).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new ConsentInformation();
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        if (getConsentInformation(context).formAvailable) {
            new Handler(Looper.getMainLooper()).post(() -> successListener.onConsentFormLoadSuccess(UserMessagingPlatform::showForm));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(
                new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built.")));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.formAvailable && info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) showForm(activity, listener);
        else new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** Counts the forms shown; the user answers each at once. */
    public static int formsShown;

    /**
     * No form appears in this stub: the status becomes OBTAINED at once, where the library waits
     * for the user's choice.
     */
    private static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        formsShown++;
        getConsentInformation(activity).consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
