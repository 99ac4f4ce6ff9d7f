package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.renvilin.photobgremover.Activities.EditImageActivity;
import com.renvilin.photobgremover.MainActivity;

import editing.EditorSession;
import editing.LayerParams;
import editing.StickerLayerBuilder;
import editing.ViewLayer;
import filters.FilterProcessor;
import app.editor.fragments.AdjustmentFragment;
import app.editor.fragments.FiltersFragment;
import targets.ImageTarget;

import java.util.ArrayList;

/**
 * Image target for EditImageActivity.
 *
 * Shows the loaded bitmap directly in the photo view or adds it to the editor as a new image layer,
 * then sets up the filters and adjustment fragments for it.
 */
public final class EditImageBitmapTarget extends ImageTarget {

    public final EditImageActivity activity;
    public final ImageView view;
    public final FilterProcessor callback;

    public EditImageBitmapTarget(EditImageActivity activity, ImageView photoView, FilterProcessor callback) {
        this.activity = activity;
        this.view = photoView;
        this.callback = callback;
    }

    @Override
    public void onReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        ImageView imageView = view;
        ImageView photoViewLocal = imageView;
        // context3 is read from activityRef. Only the layer branch checks it for null.
        EditImageActivity context3 = activity.activityRef;
        // In direct mode the bitmap replaces the photo view's image. Otherwise it becomes a new
        // layer, and the fragments are bound to that layer's image view instead.
        if (activity.directImageMode) {
            imageView.setImageBitmap(bitmap);
            ArrayList list = MainActivity.getFilterList(context3);
            FiltersFragment filtersFragment = new FiltersFragment(callback, photoViewLocal, list);
            activity.filtersFragment = filtersFragment;
            EditorSession session = activity.editorSession;
            AdjustmentFragment adjustmentFragment = new AdjustmentFragment(0);
            // These fields are set after construction, so the fragment starts on index 0,
            // unapplied, in mode 1.
            adjustmentFragment.selectedIndex = 0;
            adjustmentFragment.applied = false;
            adjustmentFragment.session = session;
            adjustmentFragment.mode = 1;
            activity.adjustmentFragment = adjustmentFragment;
        } else {
            EditorSession session = activity.editorSession;
            EditImageActivity activity2 = activity.editorListener;
            ViewLayer viewLayer = session.viewLayer;
            LayerParams layerParams = new LayerParams(session.deleteView, true, viewLayer, session.helper);
            StickerLayerBuilder builder = new StickerLayerBuilder(session.editorView, layerParams, session.helper, session.stateHolder, activity2, 0);
            // The view is built before the bitmap is set and before addView, so the builder's
            // imageView exists when it is filled.
            session.lastView = builder.buildView();
            session.listener = activity2;
            builder.imageView.setImageBitmap(bitmap);
            session.addView(builder);
            ImageView imageView2 = builder.imageView;
            AdjustmentFragment filtersFragment2 = new AdjustmentFragment(activity.editorSession, imageView2);
            activity.adjustmentFragment = filtersFragment2;
            EditorSession session2 = activity.editorSession;
            // The layers are refreshed after the new layer is added, so it is included.
            session2.updateLayers();
            EditImageActivity contextLocal1 = context3;
            EditImageActivity contextLocal4 = context3;
            // Without a context the filters fragment is not replaced, and the previous one,
            // possibly null, stays in place.
            if (contextLocal1 != null) {
                ArrayList list2 = MainActivity.getFilterList(contextLocal4);
                FiltersFragment filtersFragment3 = new FiltersFragment(callback, imageView2, list2);
                activity.filtersFragment = filtersFragment3;
            }
        }
    }

    @Override
    public void onCleared(Drawable errorDrawable) {
    }
}
