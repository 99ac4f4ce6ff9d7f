// Stand-in for Google Mobile Ads' AdRequest.Builder as AppControllerGgl names it: options is the
// request state (app.adclient.AdRequestOptions); data is the same state as DashboardActivity names it.
package app.builders;

import android.os.Bundle;

import app.adclient.AdRequestOptions;

public class AdRequestBuilder {
    public final Object options = new AdRequestOptions();
    public final Object data = options;

    /** Adds network extras, such as "collapsible" for a collapsible banner. */
    public AdRequestBuilder addExtras(Bundle extras) {
        ((AdRequestOptions) options).extras.putAll(extras);
        return this;
    }
}
