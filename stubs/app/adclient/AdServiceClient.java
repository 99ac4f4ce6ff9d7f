// Stand-in for Google Mobile Ads' AdLoader builder service: it keeps the listeners and hands them to
// the loader it builds.
package app.adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zk;

public class AdServiceClient {
    public final String adUnitId;
    public zk nativeAdListener;
    public NativeAdRelay adListener;

    public AdServiceClient(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(zk listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(NativeAdRelay listener) throws RemoteException {
        adListener = listener;
    }

    public NativeAdSinkWrapper getAdLoader() throws RemoteException {
        NativeAdSink sink = new NativeAdSink();
        sink.listener = adListener;
        return new NativeAdSinkWrapper(sink);
    }
}
