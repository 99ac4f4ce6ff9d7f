// Stand-in for ViewPager2's PageAwareAccessibilityProvider (package-private in ViewPager2; minified name): f is its pager.
package g2;

import androidx.viewpager2.widget.ViewPager2;

public class k_2 {
    public final ViewPager2 f;

    public k_2(ViewPager2 pager) {
        this.f = pager;
    }
}
