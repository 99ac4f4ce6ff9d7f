// Stand-in for AppLovin's full-screen ad presenter (minified d), as far as its close button uses it.
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.view.View;

/** A full-screen ad: its close button closes the activity that shows it. */
public class d_2 {

    /** The close button of presenter's ad was clicked: the ad's activity goes away. */
    public static void v(d_2 presenter, Activity activity, com.applovin.impl.sdk.n_2 sdk, View clicked) {
        if (activity != null) {
            activity.finish();
        }
    }
}
