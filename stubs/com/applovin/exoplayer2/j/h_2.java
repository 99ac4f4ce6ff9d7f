// Stand-in for ExoPlayer's TrackSelectionArray (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.j;

public class h_2 {
}
