// Stand-in for a minified static-helper holder from Play Billing's internals (ServiceConfigAdapter takes one only as a constructor parameter type).
package com.google.android.gms.internal.play_billing;

public final class p1_2 {
    // Joins the two strings (an R8 outlined concatenation).
    public static String g(String first, String second) {
        return first + second;
    }

    // R8's stand-in for a cast to a class that was removed: the value is only looked at, never used.
    public static void q(Object value) {
    }

    // The name of an OkHttp frame direction: 1 inbound, 2 outbound.
    public static String B(int direction) {
        return direction == 1 ? "INBOUND" : direction == 2 ? "OUTBOUND" : "null";
    }
}
