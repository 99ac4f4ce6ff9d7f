// Stand-in for Google Mobile Ads' AdRequest.Builder as the screens name it (package ads).
package ads;

public class AdState extends app.builders.AdRequestBuilder {
}
