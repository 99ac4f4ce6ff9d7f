// Stand-in for Google Mobile Ads' flag store: each flag reads its default value.
package app.adclient;

import com.google.android.gms.internal.ads.ah;

public class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Flags flags = new Flags();

    public static class Flags {
        public Object a(ah flag) {
            return flag.m();
        }
    }
}
