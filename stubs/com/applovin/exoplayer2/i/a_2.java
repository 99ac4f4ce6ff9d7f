// Stand-in for a Bundleable class of ExoPlayer (AppLovin's repackaged copy, minified name): its
// CREATOR body.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

public class a_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Ignores the bundle; ExoPlayer's creator rebuilds the object from its fields.
     */
    public static com.applovin.exoplayer2.i.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2();
    }
}
