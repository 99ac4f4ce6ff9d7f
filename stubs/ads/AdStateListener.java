// Stand-in for Google Mobile Ads' AdRequest as the screens name it (package ads; new AdStateListener(builder) = builder.build()).
package ads;

public class AdStateListener extends app.adsdk.AdStateListener {
    public AdStateListener(app.builders.AdRequestBuilder builder) {
        super(builder);
    }
}
