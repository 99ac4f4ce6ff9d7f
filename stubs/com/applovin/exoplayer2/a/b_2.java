// Stand-in for ExoPlayer's AnalyticsListener (AppLovin's repackaged copy, minified name), with its EventTime and Events.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
    }

    final class b_3 {
    }
}
