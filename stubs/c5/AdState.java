// Stand-in for Google Mobile Ads' AdRequest.Builder as AutoRemBgActivity names it.
package c5;

public class AdState extends app.builders.AdRequestBuilder {
}
