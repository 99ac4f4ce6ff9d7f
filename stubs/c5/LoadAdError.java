// Stand-in for Google Mobile Ads' LoadAdError under the minified package c5; field b is the message.
package c5;

public class LoadAdError extends com.google.android.gms.ads.LoadAdError {
    public final String b;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
        this.b = message;
    }
}
