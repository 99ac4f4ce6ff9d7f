// Stand-in for Google Mobile Ads' AdRequest.Builder as AppControllerGgl names it.
package app.adsdk;

public class AdState extends app.builders.AdRequestBuilder {
}
