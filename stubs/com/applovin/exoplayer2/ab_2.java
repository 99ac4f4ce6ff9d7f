// Stand-in for ExoPlayer's MediaItem (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2;

public class ab_2 {
}
