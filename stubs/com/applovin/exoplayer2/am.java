// Stand-in for ExoPlayer's PlaybackParameters (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2;

public class am {
}
