// Stand-in for ExoPlayer's MediaLoadData (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.h;

public class m_2 {
}
