// Stand-in for Google Mobile Ads' AdSize as AppControllerGgl names it.
package app.adsdk;

public class AdSize extends c5.AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public AdSize(int width, int height) {
        super(width, height);
    }
}
