// Stand-in for Google Mobile Ads' internal ad-request state as AppControllerGgl names it: extras
// and keywords (test-device ids among them).
package app.adclient;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestOptions {
    public final Bundle extras = new Bundle();
    public final HashSet<String> keywords = new HashSet<>();
}
