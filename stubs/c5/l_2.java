// Stand-in for Google Mobile Ads' LoadAdError under a second minified name (FloorAdLoadCallback, NativeAdLoadCallback).
package c5;

public class l_2 extends LoadAdError {
    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The same error under this name. */
    public static l_2 of(com.google.android.gms.ads.LoadAdError error) {
        return error instanceof l_2 ? (l_2) error : new l_2(error.getCode(), error.getMessage(), error.getDomain());
    }
}
