// Stand-in for one of ExoPlayer's extractor factories (AppLovin's repackaged copy, minified name):
// no extractor is available.
package com.applovin.exoplayer2.e.f;

public final class d_2 {
    public static com.applovin.exoplayer2.e.h_2[] a() {
        // Empty here; ExoPlayer's factory returns one new extractor.
        return new com.applovin.exoplayer2.e.h_2[0];
    }

    /** The Mp3 extractor's required-ID3-frame predicate: no frame is required. */
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
