// Stand-in for ExoPlayer's DefaultTrackSelector (AppLovin's repackaged copy, minified name): the
// CREATOR bodies of its Parameters and SelectionOverride.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

/**
 * Both creators ignore the bundle; ExoPlayer's rebuild the object from its fields.
 */
public class c_2 {
    public static class c_3 implements com.applovin.exoplayer2.g_2 {
        public static c_3 b(Bundle bundle) {
            return new c_3();
        }
    }

    public static class e_2 implements com.applovin.exoplayer2.g_2 {
        public static e_2 a(Bundle bundle) {
            return new e_2();
        }
    }
}
