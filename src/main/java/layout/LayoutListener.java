package layout;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.listeners.BitmapTarget;

/**
 * Runs once, after the layout pass that follows an image load. Kind 7 (the only one used): the
 * edit screen's photo view has its checkerboard (a BitmapTarget of kind 0 whose target is the
 * view); the editor holding it is given the image's laid-out height, so it wraps the image.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Object source;
    public final int kind;

    public LayoutListener(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // source must be a BitmapTarget whose target is an ImageView, or the cast throws.
        ImageView photoView = (ImageView) ((BitmapTarget) source).target;
        // Removed first, so the listener runs once even when it returns early.
        photoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!(photoView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup editor = (ViewGroup) photoView.getParent();
        ViewGroup.LayoutParams params = editor.getLayoutParams();
        int height = photoView.getMeasuredHeight();
        // An unknown (0) or unchanged height is skipped, since setLayoutParams requests another
        // layout.
        if (params != null && height > 0 && params.height != height) {
            params.height = height;
            editor.setLayoutParams(params);
        }
    }
}
