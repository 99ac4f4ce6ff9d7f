// Stand-in for a Bundleable class of ExoPlayer (AppLovin's repackaged copy, minified name): its
// CREATOR body.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

public class d_2 implements com.applovin.exoplayer2.g_2 {
    public static d_2 a(Bundle bundle) {
        // Ignores the bundle; ExoPlayer's creator rebuilds the object from its fields.
        return new d_2();
    }
}
