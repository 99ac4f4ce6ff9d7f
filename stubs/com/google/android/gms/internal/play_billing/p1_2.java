// Stand-in for a minified static-helper holder from Play Billing's internals (ServiceConfigAdapter takes one only as a constructor parameter type).
package com.google.android.gms.internal.play_billing;

public final class p1_2 {
    // Joins the two strings (an R8 outlined concatenation).
    public static String g(String first, String second) {
        return first + second;
    }
}
