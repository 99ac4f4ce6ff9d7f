// Stand-in for Google Mobile Ads' native ad implementation (minified name cq). No ad ever loads, so
// nothing creates one outside tests.
package com.google.android.gms.internal.ads;

import adclient.AdMediaInfo;

public class cq extends nativead.NativeAdItem {
    public cq(AdMediaInfo media) {
        super(media);
    }
}
