// Stand-in for AndroidX core's AccessibilityNodeProviderCompat platform provider for API 26 and up (package-private in AndroidX; minified name).
package r0;

public class m_2 extends l_2 {
    public m_2(Object compat) {
        super(compat);
    }
}
