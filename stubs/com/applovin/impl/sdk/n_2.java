// Stand-in for the AppLovin SDK's core SDK object (minified name).
package com.applovin.impl.sdk;

public class n_2 {
}
