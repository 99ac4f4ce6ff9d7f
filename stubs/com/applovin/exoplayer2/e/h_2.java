// Stand-in for ExoPlayer's Extractor (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
