/*
 * Smooth scroller whose stopping point comes from MainActivity.centerOffset instead of the default
 * snap. The distance is measured on each axis the layout manager scrolls, and the scroll runs with
 * deceleration.
 */
package scroll;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renvilin.photobgremover.MainActivity;

/**
 * Smooth scroller that brings the tapped item of a horizontal tool strip to the middle of the
 * strip, using MainActivity.centerOffset for the distance. The kind is the one the caller passes
 * (1: centre the target).
 */
public class CenteringSmoothScroller extends LinearSmoothScroller {

    public final MainActivity activity;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public CenteringSmoothScroller(MainActivity activity, Context context, LinearLayoutManager layoutManager, int kind) {
        super(context);
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // An axis the manager cannot scroll stays 0, so a horizontal strip moves only sideways.
        int dx = 0;
        int dy = 0;
        if (layoutManager.canScrollHorizontally()) {
            dx = MainActivity.centerOffset(layoutManager, targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            dy = MainActivity.centerOffset(layoutManager, targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }
        // The time follows the longer distance; a target already in place gives 0 and no update.
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 480 dpi this is about 0.21 ms, four times the library's
        // default of 25 over densityDpi, so the scroll is slower.
        return 100f / displayMetrics.densityDpi;
    }
}
