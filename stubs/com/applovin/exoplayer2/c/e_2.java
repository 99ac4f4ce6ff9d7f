// Stand-in for ExoPlayer's DecoderCounters (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.c;

public class e_2 {
}
