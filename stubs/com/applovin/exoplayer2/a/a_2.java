// Stand-in for ExoPlayer's AnalyticsCollector (AppLovin's repackaged copy, minified name): the event lambdas' targets.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;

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
}
