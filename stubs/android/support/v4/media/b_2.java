// Stand-in for Google Mobile Ads' client-API factory, which R8 placed under this support-library name.
package android.support.v4.media;

public class b_2 {
}
