// Stand-in for Google Mobile Ads' client-side singleton that holds the client-API factory.
package app.adclient;

import android.support.v4.media.b_2;

public class AdSdk {
    public static final AdSdk instance = new AdSdk();

    public final b_2 clientFactory = new b_2();
}
