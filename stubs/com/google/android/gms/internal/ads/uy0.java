// Stand-in for a Google Mobile Ads internal value type (minified name uy0) that AppControllerGgl only
// reads from wu.b.
package com.google.android.gms.internal.ads;

public class uy0 {
}
