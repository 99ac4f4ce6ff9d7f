// Stand-in for Google Mobile Ads' NativeAd as SavedImagesAdapter names it: getMedia() is the media content.
package nativead;

import adclient.AdMediaInfo;

public class NativeAdItem extends com.google.android.gms.ads.nativead.NativeAd {
    private final AdMediaInfo media;

    public NativeAdItem(AdMediaInfo media) {
        this.media = media;
    }

    public AdMediaInfo getMedia() {
        return media;
    }
}
