// Stand-in for Google Mobile Ads' AdSize under the minified package c5.
package c5;

public class AdSize extends com.google.android.gms.ads.AdSize {
    public AdSize(int width, int height) {
        super(width, height);
    }
}
