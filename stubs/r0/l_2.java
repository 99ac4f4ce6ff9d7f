// Stand-in for AndroidX core's AccessibilityNodeProviderCompat platform provider below API 26 (package-private in AndroidX; minified name).
package r0;

public class l_2 {
    public final Object compat;

    public l_2(Object compat) {
        this.compat = compat;
    }
}
