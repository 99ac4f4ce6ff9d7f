// Stand-in for Google Mobile Ads' LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final String NO_FILL_MESSAGE = "No ad to show: no ad service is present.";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
