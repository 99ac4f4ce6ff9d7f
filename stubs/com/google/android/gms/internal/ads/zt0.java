// Stand-in for an R8-merged null-check helper in Google Mobile Ads (minified name zt0): K checks that
// the first n elements are not null.
package com.google.android.gms.internal.ads;

public class zt0 {
    public static void K(int n, Object[] elements) {
        for (int i = 0; i < n; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
