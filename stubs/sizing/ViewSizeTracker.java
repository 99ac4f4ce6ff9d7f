// Stand-in for Glide's package-private ViewTarget.SizeDeterminer (waits for a view's size, then tells the waiting callbacks).
package sizing;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class ViewSizeTracker {
    public final View view;
    /** the SizeReadyCallbacks waiting for the size */
    public final ArrayList callbacks = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewSizeTracker(View view) {
        this.view = view;
    }

    /**
     * One target dimension: a fixed layout size wins, then the laid-out size; both less the
     * padding. 0 means not known yet.
     */
    public int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        if (paramSize > 0) {
            return Math.max(paramSize - paddingSize, 0);
        }
        if (viewSize > 0) {
            return Math.max(viewSize - paddingSize, 0);
        }
        return 0;
    }
}
