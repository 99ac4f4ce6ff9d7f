// Stand-in for ExoPlayer's Metadata (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.g;

public class a_2 {
}
