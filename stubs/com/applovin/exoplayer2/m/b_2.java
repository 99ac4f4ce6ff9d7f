// Stand-in for a Bundleable class of ExoPlayer (AppLovin's repackaged copy, minified name): its
// CREATOR body.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

public class b_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Ignores the bundle; ExoPlayer's creator rebuilds the object from its fields.
     */
    public static b_2 a(Bundle bundle) {
        return new b_2();
    }
}
