// Stand-in for Google Mobile Ads' MediaContent as SavedImagesAdapter names it: delegate answers the
// media's aspect ratio over the ads service interface.
package adclient;

import android.os.RemoteException;

public class AdMediaInfo {
    public interface Delegate {
        float getAspectRatio() throws RemoteException;
    }

    public final Delegate delegate;

    public AdMediaInfo(Delegate delegate) {
        this.delegate = delegate;
    }
}
