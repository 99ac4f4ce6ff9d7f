// Stand-in for ExoPlayer's util Consumer (AppLovin's repackaged copy, minified name).
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
