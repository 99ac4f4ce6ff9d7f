// Stand-in for Google Mobile Ads' AdRequest as AppControllerGgl names it (new AdStateListener(builder) = builder.build()).
package app.adsdk;

import app.adclient.AdRequestOptions;
import app.builders.AdRequestBuilder;

public class AdStateListener extends c5.AdRequest {
    public AdStateListener(AdRequestBuilder builder) {
        super(((AdRequestOptions) builder.options).extras, ((AdRequestOptions) builder.options).keywords,
                ((AdRequestOptions) builder.options).timeout());
    }
}
