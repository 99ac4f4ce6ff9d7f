// Stand-in for Google Mobile Ads' factory of the AdLoader builder service (native ads).
package app.adclient;

import android.content.Context;

import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.ao;

public class AdServiceFactory {
    public final String adUnitId;

    public AdServiceFactory(b_2 clientFactory, Context context, String adUnitId, ao adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AdServiceClient(adUnitId);
    }
}
