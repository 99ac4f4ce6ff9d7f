// Stand-in for Google Mobile Ads' remote-interface wrapper around the native-ad loader.
package app.adclient;

import android.os.RemoteException;

public class NativeAdSinkWrapper {
    public final NativeAdSink sink;

    public NativeAdSinkWrapper(NativeAdSink sink) {
        this.sink = sink;
    }

    public void loadAd(Object request, int count) throws RemoteException {
        sink.loadAd(request, count);
    }
}
