// Stand-in for ExoPlayer's TrackGroupArray (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.h;

public class ad_2 {
}
