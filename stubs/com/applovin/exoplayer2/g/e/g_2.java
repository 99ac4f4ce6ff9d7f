// Stand-in for ExoPlayer's Id3Decoder (AppLovin's repackaged copy, minified name), with its
// FramePredicate.
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** NO_FRAMES_PREDICATE: decodes no frame. */
    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
