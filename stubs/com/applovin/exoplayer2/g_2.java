// Stand-in for ExoPlayer's Bundleable (AppLovin's repackaged copy, minified name), with its Creator.
package com.applovin.exoplayer2;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(android.os.Bundle bundle);
    }
}
