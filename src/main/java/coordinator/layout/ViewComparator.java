/*
 * Provides several orderings in one Comparator, picked by the mode given at construction. Modes 0
 * and 3 compare Views, 4 compares Messages by time, 2 and 1 compare library items by their fields,
 * and any other mode falls back to natural ordering.
 */
package coordinator.layout;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;

import java.util.Comparator;

import androidx.core.view.ViewCompat;

public final class ViewComparator implements Comparator
{
    public final int mode;

    public ViewComparator(final int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 sorts by Z, highest first: Z 4 against Z 2 returns -1. Mode 3 also calls this but
     * falls to the default branch, sorting by top edge with the smaller top first.
     */
    public final int compareByZ(final View view, final View view2) {
        switch (this.mode) {
            default:
                return view.getTop() - view2.getTop();
            case 0:
                final float z = ViewCompat.getZ(view);
                final float z2 = ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                if (z < z2) {
                    return 1;
                }
                return 0;
        }
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.mode) {
            case 0:
                return compareByZ((View)o, (View)o2);
            case 4:
                // Messages are ordered by when they are due, earliest first.
                final Long millis = ((Message)o).getWhen();
                final Long millis2 = ((Message)o2).getWhen();
                if (millis == millis2) {
                    return 0;
                }
                if (millis == null) {
                    return -1;
                }
                if (millis2 == null) {
                    return 1;
                }
                return millis.compareTo(millis2);
            case 3:
                return compareByZ((View)o, (View)o2);
            case 2:
                final androidx.viewpager.widget.b_2 pageInfo = (androidx.viewpager.widget.b_2)o;
                final androidx.viewpager.widget.b_2 pageInfo2 = (androidx.viewpager.widget.b_2)o2;
                // Items are ordered by their b field, smallest first.
                return pageInfo.b - pageInfo2.b;
            case 1:
                final p_2 scrollItem = (p_2)o;
                final p_2 scrollItem2 = (p_2)o2;
                final RecyclerView recyclerView = scrollItem.d;
                // Items whose d is non-null sort first; among those, a == true sorts first, then
                // larger b first, then smaller c first. All fields equal gives 0.
                if ((recyclerView == null) != (scrollItem2.d == null)) {
                    int n;
                    if (recyclerView == null) {
                        n = 1;
                    }
                    else {
                        n = -1;
                    }
                    return n;
                }
                if (scrollItem.a != scrollItem2.a) {
                    int n2;
                    if (scrollItem.a) {
                        n2 = -1;
                    }
                    else {
                        n2 = 1;
                    }
                    return n2;
                }
                final int n3 = scrollItem2.b - scrollItem.b;
                if (n3 != 0) {
                    return n3;
                }
                final int n4 = scrollItem.c - scrollItem2.c;
                if (n4 != 0) {
                    return n4;
                }
                return 0;
            default:
                return ((Comparable)o).compareTo(o2);
        }
    }
}
