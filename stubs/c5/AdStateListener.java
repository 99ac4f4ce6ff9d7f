// Stand-in for Google Mobile Ads' AdRequest as AutoRemBgActivity names it (new AdStateListener(builder) = builder.build()).
package c5;

public class AdStateListener extends app.adsdk.AdStateListener {
    public AdStateListener(app.builders.AdRequestBuilder builder) {
        super(builder);
    }
}
