// Stand-in for the AppLovin SDK's mediated-network info (minified name).
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
