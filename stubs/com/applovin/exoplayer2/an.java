// Stand-in for ExoPlayer's Player (AppLovin's repackaged copy, minified name), with its Commands and PositionInfo.
package com.applovin.exoplayer2;

public interface an {
    final class a_2 {
    }

    final class e_2 {
    }
}
