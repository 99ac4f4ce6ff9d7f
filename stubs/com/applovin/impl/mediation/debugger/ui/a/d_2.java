// Stand-in for an AppLovin SDK mediation-debugger screen (minified name): its row-click handler.
package com.applovin.impl.mediation.debugger.ui.a;

import java.util.List;

public class d_2 {
    public static void a(d_2 screen, List networks, com.applovin.impl.sdk.n_2 sdk,
                         com.applovin.impl.mediation.debugger.ui.d.a_2 section, com.applovin.impl.mediation.debugger.ui.d.c_2 row) {
    }
}
