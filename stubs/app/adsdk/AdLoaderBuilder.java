// Stand-in for Google Mobile Ads' AdLoader: the context and the loader that requests native ads.
package app.adsdk;

import android.content.Context;

import app.adclient.NativeAdSinkWrapper;

public class AdLoaderBuilder {
    public final Context context;
    public final NativeAdSinkWrapper stub;

    public AdLoaderBuilder(Context context, NativeAdSinkWrapper stub) {
        this.context = context;
        this.stub = stub;
    }
}
