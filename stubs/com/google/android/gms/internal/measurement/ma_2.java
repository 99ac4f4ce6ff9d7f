// Stand-in for a Firebase Analytics (measurement) feature-flag holder (minified name ma_2): a() reads
// whether the flag is on; no flag is on here.
package com.google.android.gms.internal.measurement;

public class ma_2 {
    public static boolean a() {
        return false;
    }
}
