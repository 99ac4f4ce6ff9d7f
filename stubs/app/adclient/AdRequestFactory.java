// Stand-in for Google Mobile Ads' request-to-parcel step: the parcel is the request itself here.
package app.adclient;

import android.content.Context;

public class AdRequestFactory {
    public static AdRequestParams build(Context context, AdRequestParams params) {
        return params;
    }
}
