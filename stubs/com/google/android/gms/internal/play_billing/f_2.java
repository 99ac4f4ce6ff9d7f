// Stand-in for Play Billing's bundled ImmutableList (minified name f_2).
package com.google.android.gms.internal.play_billing;

public abstract class f_2 extends c_2 {
}
