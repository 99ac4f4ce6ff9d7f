// Stand-in for the AppLovin SDK's mediation-debugger list row (minified name).
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
