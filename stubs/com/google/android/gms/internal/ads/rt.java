// Stand-in for gRPC's CallOptions.Builder, which R8 placed under a Google Mobile Ads name (rt): a is
// the deadline, b the executor.
package com.google.android.gms.internal.ads;

public class rt {
    public Object a;
    public Object b;
}
