// Stand-in for Google Mobile Ads' mediation adapter creator (minified name ao): no adapters exist.
package com.google.android.gms.internal.ads;

public class ao {
}
