// Stand-in for ViewPager's package-private ItemInfo (one page), under the minified name ViewComparator uses.
package androidx.viewpager.widget;

public final class b_2 {
    /** the page's position */
    public int b;
}
