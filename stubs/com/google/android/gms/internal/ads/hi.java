// Stand-in for Google Mobile Ads' initialisation flags (minified name hi): a and b choose the
// background executors.
package com.google.android.gms.internal.ads;

public class hi {
    public static final ah a = new ah("gads:init:bg_executor", Boolean.FALSE);
    public static final ah b = new ah("gads:init:lite_executor", Boolean.FALSE);
}
