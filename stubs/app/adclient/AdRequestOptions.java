// Stand-in for Google Mobile Ads' internal ad-request state as AppControllerGgl names it: extras,
// keywords (test-device ids among them) and the HTTP timeout in ms. The timeout has two names here
// (timeoutMs, and timeoutMillis as parcel.ParcelData names it); the one that was set is used.
package app.adclient;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestOptions extends parcel.ParcelData {
    public final Bundle extras = new Bundle();
    public final HashSet<String> keywords = new HashSet<>();
    public int timeoutMs = -1;

    public int timeout() {
        return timeoutMs >= 0 ? timeoutMs : timeoutMillis >= 0 ? timeoutMillis : 60000;
    }
}
