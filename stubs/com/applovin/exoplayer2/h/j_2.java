// Stand-in for ExoPlayer's LoadEventInfo (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.h;

public class j_2 {
}
