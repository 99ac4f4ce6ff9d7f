// Stand-in for ExoPlayer's AnalyticsCollector (AppLovin's repackaged copy, minified name): the event lambdas' targets.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;

/**
 * Every body here is empty, so no listener hears any event, whereas ExoPlayer's collector passes
 * each event on to the listener's matching callback.
 */
public final class a_2 {
    public static void e0(b_2.a_2 eventTime, ab_2 mediaItem, int reason, b_2 listener) {
    }

    public static void n(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void T(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void x(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void a0(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void Y(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void i(b_2.a_2 eventTime, boolean value, b_2 listener) {
    }

    public static void P(b_2.a_2 eventTime, boolean value, b_2 listener) {
    }

    public static void B(b_2.a_2 eventTime, boolean value, b_2 listener) {
    }

    public static void Z(b_2.a_2 eventTime, boolean value, b_2 listener) {
    }
    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.an.a_2 commands, b_2 listener) {
    }

    public static void g0(b_2.a_2 eventTime, com.applovin.exoplayer2.ak error, b_2 listener) {
    }

    public static void W(b_2.a_2 eventTime, com.applovin.exoplayer2.ac_2 mediaMetadata, b_2 listener) {
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
    }

    public static void k(b_2.a_2 eventTime, com.applovin.exoplayer2.am parameters, b_2 listener) {
    }

    public static void w(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) {
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
    }

    public static void N(a_2 collector, com.applovin.exoplayer2.an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }
    public static void O(b_2.a_2 eventTime, com.applovin.exoplayer2.h.ad_2 trackGroups, com.applovin.exoplayer2.j.h_2 trackSelections, b_2 listener) {
    }
    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }
}
