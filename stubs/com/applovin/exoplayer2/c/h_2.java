// Stand-in for ExoPlayer's DecoderReuseEvaluation (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.c;

public class h_2 {
}
