// Stand-in for ExoPlayer's empty DrmSessionReference (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.d;

public final class c0_2 {
    public static void a() {
    }
}
