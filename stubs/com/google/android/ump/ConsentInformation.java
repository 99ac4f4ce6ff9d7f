// Stand-in for Google's User Messaging Platform ConsentInformation: consent is known at once and
// needs no form (status NOT_REQUIRED, ads may be requested). An update request reports success on the
// main thread, as the library does. Tests may set the answers through the public fields.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private ConsentRequestParameters lastParameters;

    /** The answers: the status, whether a form exists, whether ads may be requested, an update error. */
    public int consentStatus = ConsentStatus.NOT_REQUIRED;
    public boolean formAvailable = false;
    public boolean adsAllowed = true;
    public FormError updateError = null;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        lastParameters = params;
        if (updateError != null) new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentInfoUpdateFailure(updateError));
        else new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    public ConsentRequestParameters getLastParameters() {
        return lastParameters;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public boolean canRequestAds() {
        return adsAllowed;
    }

    /**
     * Always NOT_REQUIRED in this stub, whatever the other answers say; in the library it comes
     * from the last consent update.
     */
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
