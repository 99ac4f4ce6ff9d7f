// Stand-in for Google Mobile Ads' parcel of a RequestConfiguration.
package app.adclient;

import app.adsdk.AdRequestConfig;

public class RequestConfigParcel {
    public final int primaryTag;
    public final int secondaryTag;

    public RequestConfigParcel(AdRequestConfig config) {
        this.primaryTag = config.primaryTag;
        this.secondaryTag = config.secondaryTag;
    }
}
