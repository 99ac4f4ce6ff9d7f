// Stand-in for a Google Mobile Ads flag (minified name ah): a named flag that reads its default value.
package com.google.android.gms.internal.ads;

public class ah {
    public final String name;
    public final Object defaultValue;

    public ah(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's current value; nothing overrides the default here. */
    public Object m() {
        return defaultValue;
    }
}
