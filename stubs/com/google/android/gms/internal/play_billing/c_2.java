// Stand-in for Play Billing's bundled ImmutableCollection (minified name c_2): q() is asList, s()
// isPartialView, a the empty array.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class c_2 extends AbstractList<Object> {
    public static final Object[] a = new Object[0];

    public c_2 q() {
        return this;
    }

    public boolean s() {
        return false;
    }
}
