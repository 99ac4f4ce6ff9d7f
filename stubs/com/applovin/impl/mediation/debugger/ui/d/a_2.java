// Stand-in for the AppLovin SDK's mediation-debugger list section (minified name).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
