// Stand-in for a Google Mobile Ads overlay event (minified name kz0): a is the event code, b its text.
package com.google.android.gms.internal.ads;

public class kz0 {
    public final int a;
    public final String b;

    public kz0(int code, String text) {
        this.a = code;
        this.b = text;
    }
}
