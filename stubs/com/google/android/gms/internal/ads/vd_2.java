// Stand-in for Google Mobile Ads' app-open ad state (minified name vd_2): a is the full-screen content callback.
package com.google.android.gms.internal.ads;

public class vd_2 {
    public qb.c_2 a;
}
