// Stand-in for ExoPlayer's PlaybackException (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2;

public class ak {
}
