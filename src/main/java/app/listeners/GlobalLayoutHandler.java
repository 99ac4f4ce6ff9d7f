/*
 * Runs one-time setup when a view tree finishes layout, chosen by kind. Kind 0 takes a
 * BitmapTarget whose owner is a ProfileMakerActivity. It sizes the editor and user image views to
 * the card's measured height, loads the square background through Glide and builds the filters
 * fragment. Any other kind takes a CusShapeFrameLayout and applies its shape. Both branches
 * unregister the listener before doing work, so each handler acts at most once per registration.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.renvilin.photobgremover.Activities.ProfileMakerActivity;
import com.renvilin.photobgremover.Editor.CusShapeFrameLayout;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import app.editor.fragments.FiltersFragment;
import app.processing.FilterProcessor;

import java.util.ArrayList;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    /**
     * Only the default kind reads this observer, and it may no longer be alive when the callback
     * fires.
     */
    public final Object vto; //used by CusShapeFrameLayout
    public final Object target;  //BitmapTarget or CusShapeFrameLayout

    public GlobalLayoutHandler(Object obj, int kind, Object observer) {
        this.vto = observer;
        this.kind = kind;
        target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:  //ProfileMakerActivity
                // The listener is removed first, because global layout fires on every layout pass
                // and this resizing must run once.
                BitmapTarget bitmapTarget = (BitmapTarget) target;
                ((ProfileMakerActivity) bitmapTarget.owner).cardImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);//Remove the listener before proceeding
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ((ProfileMakerActivity) bitmapTarget.owner).photoEditorView.getLayoutParams();
                // The measured height is set at this point because layout has completed. One
                // params object is given to both views, so both get the card's height.
                params2.height = ((ProfileMakerActivity) bitmapTarget.owner).cardImageView.getMeasuredHeight();
                ((ProfileMakerActivity) bitmapTarget.owner).photoEditorView.setLayoutParams(params2);
                ((ProfileMakerActivity) bitmapTarget.owner).userImageView.setLayoutParams(params2);

                Glide.with((ProfileMakerActivity) bitmapTarget.owner)
                        .asDrawable()
                        .load(R.drawable.trp_bg_square)
                        .into(new ProcessedBitmapTarget(this, 0));
                // The fragment uses the BitmapTarget's own target as its FilterProcessor, together
                // with the user image view and the filters loaded here.
                ArrayList filters = MainActivity.loadFilters((ProfileMakerActivity) bitmapTarget.owner);
                ((ProfileMakerActivity) bitmapTarget.owner).filtersFragment = new FiltersFragment((FilterProcessor) bitmapTarget.target, ((ProfileMakerActivity) bitmapTarget.owner).userImageView, filters);
                break;

            default:  //CusShapeFrameLayout
                ViewTreeObserver observer = (ViewTreeObserver) vto;
                // A dead observer can't remove listeners, so the view's current observer is used
                // instead. If that is null, the listener stays registered and the fact is only
                // logged, yet the shape is still applied below.
                if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                } else {
                    ViewTreeObserver currentVto = ((CusShapeFrameLayout) target).getViewTreeObserver();
                    if (currentVto != null) {
                        currentVto.removeOnGlobalLayoutListener(this);
                    } else {
                        CusShapeFrameLayout.log("GlobalLayoutListener not removed as ViewTreeObserver is not valid");
                    }
                }

                //now init
                ((CusShapeFrameLayout) target).applyShape(((CusShapeFrameLayout) target).prepareShape(((CusShapeFrameLayout) target).source));
        }
    }

}
