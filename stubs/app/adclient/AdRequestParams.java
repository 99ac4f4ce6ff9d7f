// Stand-in for Google Mobile Ads' built AdRequest as AppControllerGgl's native-ad path names it.
package app.adclient;

public class AdRequestParams {
    public final AdRequestOptions options;

    public AdRequestParams(AdRequestOptions options) {
        this.options = options;
    }
}
