// Stand-in for ExoPlayer's VideoSize (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.m;

public class o_2 {
}
