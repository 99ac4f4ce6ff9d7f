// Stand-in for ExoPlayer's ExtractorsFactory defaults (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    /** The factory's extractors, whatever the URI. */
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    /** ExtractorsFactory.EMPTY's extractors. */
    public static h_2[] b() {
        return new h_2[0];
    }
}
