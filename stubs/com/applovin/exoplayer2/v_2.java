// Stand-in for ExoPlayer's Format (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2;

public class v_2 {
}
