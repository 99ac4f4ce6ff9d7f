// Stand-in for Google Mobile Ads' client singleton (minified name i5.q_2): d is the instance, c its
// flag reader.
package i5;

import app.adclient.FlagStore;

public class q_2 {
    public static final q_2 d = new q_2();

    public final FlagStore.Flags c = FlagStore.instance.flags;
}
