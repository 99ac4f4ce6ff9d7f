// Stand-in for RecyclerView's package-private GapWorker.Task (a prefetch task), under the minified name ViewComparator uses.
package androidx.recyclerview.widget;

public final class p_2 {
    /** the task must run now */
    public boolean a;
    /** the view's scroll velocity */
    public int b;
    /** distance to the item */
    public int c;
    /** the RecyclerView the task prefetches for; null for an unused task */
    public RecyclerView d;
}
