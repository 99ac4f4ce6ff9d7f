// Stand-in for Google Mobile Ads' AdSize as DashboardActivity names it (package ads).
package ads;

public class AdSize extends app.adsdk.AdSize {
    public static final AdSize MEDIUM = new AdSize(300, 250);

    public AdSize(int width, int height) {
        super(width, height);
    }
}
