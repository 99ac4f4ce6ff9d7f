// Stand-in for Google Mobile Ads' RequestConfiguration: the child-directed (primary) and
// under-age-of-consent (secondary) tags, -1 when unspecified.
package app.adsdk;

public class AdRequestConfig {
    public int primaryTag = -1;
    public int secondaryTag = -1;
}
