/*
 * Runs work just before a view tree draws, chosen by the type given at construction. Type 1 waits
 * until a tracked view has a usable size, hands that size to every waiting request once and then
 * removes itself. Type 0 does nothing. Any other type refreshes a RotationListener when its view's
 * rotation changes. Every type returns true, so drawing always proceeds.
 */
package coordinator.layout;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import fab.RotationListener;

import com.bumptech.glide.request.SingleRequest;

import com.bumptech.glide.request.target.SizeReadyCallback;
import sizing.ViewSizeTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final int type;
    /**
     * For type 1 the target must be a WeakReference to a ViewSizeTracker, as the single-argument
     * constructor builds it; other types use the target directly.
     */
    public final Object target;
    
    public ViewPreDrawListener(final Object target, final int type) {
        super();
        this.type=type;
        this.target=target;
    }
    
    @Override
    public final boolean onPreDraw() {
        switch (this.type) {
            case 1: {
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // If the tracker has been collected, nothing happens and drawing continues.
                final ViewSizeTracker tracker = (ViewSizeTracker) ((WeakReference) this.target).get();
                if (tracker != null) {
                    final ArrayList callbacks = tracker.callbacks;
                    if (!callbacks.isEmpty()) {
                        final View view = tracker.view;
                        final int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
                        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        final int layoutWidth = layoutParams != null ? layoutParams.width : 0;
                        // Each dimension combines the view's measured size, its layout param and
                        // its padding. Drawing with width 0 leaves the callbacks waiting for a
                        // later pass.
                        final int width = tracker.resolveDimension(view.getWidth(), layoutWidth, horizontalPadding);
                        final int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                        final ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
                        final int layoutHeight = layoutParams1 != null ? layoutParams1.height : 0;
                        final int height = tracker.resolveDimension(view.getHeight(), layoutHeight, verticalPadding);
                        // Integer.MIN_VALUE marks the original size and counts as valid
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // A copy is iterated so callbacks can change the tracker's list while
                            // they run.
                            for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext();) {
                                final SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                                ((SingleRequest) callback).onSizeReady(width, height);
                            }
                            // Once the size is reported the listener unregisters and clears the
                            // callbacks, so each request receives its size only once.
                            final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(tracker.preDrawListener);
                            }
                            tracker.preDrawListener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
            }
            case 0:
                // CoordinatorLayout's pre-draw pass (onChildViewsChanged) is not public; the layout
                // runs it from its own listener.
                return true;
            default:
                final RotationListener rotationListener = (RotationListener) this.target;
                final float rotation = rotationListener.view.getRotation();
                // Comparing with the last seen rotation limits refresh to frames where the
                // rotation actually changed.
                if (rotationListener.lastRotation != rotation) {
                    rotationListener.lastRotation = rotation;
                    rotationListener.refresh();
                }
                return true;
        }
    }

    /**
     * The weak reference keeps this listener from holding the tracker alive while the view tree
     * still holds the listener.
     */
    public ViewPreDrawListener(final ViewSizeTracker tracker) {
        this.type = 1;
        this.target = new WeakReference<>(tracker);
    }
}
