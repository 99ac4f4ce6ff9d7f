// Stand-in for ExoPlayer's DrmSessionManager (AppLovin's repackaged copy, minified name), with its
// DrmSessionReference.
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();
    }
}
