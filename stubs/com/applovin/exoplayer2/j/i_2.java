// Stand-in for a Bundleable class of ExoPlayer (AppLovin's repackaged copy, minified name): its
// CREATOR body.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

public class i_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Ignores the bundle; ExoPlayer's creator rebuilds the object from its fields.
     */
    public static i_2 a(Bundle bundle) {
        return new i_2();
    }
}
