// Stand-in for ExoPlayer's FlagSet (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.l;

public class m_2 {
}
