// Stand-in for a Bundleable class of ExoPlayer (AppLovin's repackaged copy, minified name): its
// CREATOR body.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public class a_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Both creators ignore the bundle; ExoPlayer's rebuild the object from its fields.
     */
    public static com.applovin.exoplayer2.h.a.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2();
    }

    public static class a_3 implements com.applovin.exoplayer2.g_2 {
        public static a_3 a(Bundle bundle) {
            return new a_3();
        }
    }
}
