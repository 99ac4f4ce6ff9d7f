// Stand-in for Google Mobile Ads' AdError under a minified name; field b is the message.
package c5;

public class a_2 extends com.google.android.gms.ads.AdError {
    public final String b;

    public a_2(int code, String message, String domain) {
        super(code, message, domain);
        this.b = message;
    }
}
