// Stand-in for a Google Mobile Ads internal holder (minified name wu) of the uy0 value b.
package com.google.android.gms.internal.ads;

public class wu {
    public static final uy0 b = new uy0();
}
