// Stand-in for ExoPlayer's MediaMetadata (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2;

public class ac_2 {
}
