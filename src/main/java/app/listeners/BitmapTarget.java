package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.renvilin.photobgremover.Activities.ProfileMakerActivity;

import layout.LayoutListener;
import preview.PreviewHolder;
import targets.ImageTarget;

// Image target that shows a loaded bitmap or drawable in a view; `kind` selects which view
// and whether a global layout listener is attached afterwards.
public final class BitmapTarget extends ImageTarget {

    public final Object target;
    public final Object owner;
    public final int kind;

    public BitmapTarget(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReady(Object resource) {
        // Only the default kind expects a Drawable. Kinds 0 to 2 cast the resource to Bitmap, and
        // a mismatched resource throws ClassCastException.
        switch (kind) {
            case 0:
                applyBitmap((Bitmap) resource);
                break;
            case 1:
                applyBitmap((Bitmap) resource);
                break;
            case 2:
                applyBitmap((Bitmap) resource);
                break;
            default:
                Drawable drawable = (Drawable) resource;
                PreviewHolder photoPreviewLayout = (PreviewHolder) target;
                photoPreviewLayout.imageView.setImageDrawable(drawable);
                break;
        }
    }

    /**
     * Shows the loaded bitmap in the view selected by {@link #kind}.
     */
    public void applyBitmap(Bitmap bitmap) {
        switch (kind) {
            case 0:
                ImageView photoView = (ImageView) target;
                photoView.setImageBitmap(bitmap);
                ViewTreeObserver viewTreeObserver = photoView.getViewTreeObserver();
                // The listener is added after the bitmap is set, so it fires on the layout pass
                // that measures the new image.
                LayoutListener listener = new LayoutListener(this, 7);
                viewTreeObserver.addOnGlobalLayoutListener(listener);
                break;
            case 1:
                ProfileMakerActivity activity = (ProfileMakerActivity) owner;
                // Kind 1 ignores `target` and uses the owner's profile view. The
                // GlobalLayoutHandler runs once that view is laid out, when its measured size
                // is known.
                activity.cardImageView.setImageBitmap(bitmap);
                GlobalLayoutHandler backgroundTarget = new GlobalLayoutHandler(this, 0, bitmap);
                ViewTreeObserver viewTreeObserver1 = activity.cardImageView.getViewTreeObserver();
                viewTreeObserver1.addOnGlobalLayoutListener(backgroundTarget);
                break;
            default:
                ((ImageView) target).setImageBitmap(bitmap);
                break;
        }
    }

    @Override
    public void onCleared(Drawable placeholder) {
    }
}
