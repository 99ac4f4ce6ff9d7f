/*
 * Places a loaded bitmap for EditImageActivity and builds the filters and adjustment tools around
 * it. When the activity's is_fromEdit flag is set, the bitmap goes straight into the photo view
 * and both tool fragments work on that view. Otherwise the bitmap becomes a new layer in the
 * activity's EditorSession, and the tools work on that layer's own image view. Either way the
 * activity's fragment2 field receives the filters fragment and fragment3 receives the adjustment
 * fragment.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.renvilin.photobgremover.Activities.EditImageActivity;
import com.renvilin.photobgremover.MainActivity;

import app.editor.EditorSession;
import editing.LayerParams;
import editing.StickerLayerBuilder;
import app.editor.EditorListener;
import app.processing.FilterProcessor;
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
    /**
     * Passed unchanged into each FiltersFragment this target builds, in both branches.
     */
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
        // The flag chooses which view the tools edit: the photo view itself, or a layer image view
        // created in the else branch.
        if (activity.is_fromEdit) {
            imageView.setImageBitmap(bitmap);
            ArrayList list = MainActivity.loadFilters(activity);
            FiltersFragment filtersFragment = new FiltersFragment(callback, photoViewLocal, list);
            activity.fragment2 = filtersFragment;
            EditorSession session = activity.editorSession;
            // In this branch the adjustment fragment has the session set as its bitmap source with
            // source type 1. The else branch instead uses the two-argument constructor with the
            // layer's image view.
            AdjustmentFragment adjustmentFragment = new AdjustmentFragment(0);
            adjustmentFragment.currentMode = 0;
            adjustmentFragment.seekPending = false;
            adjustmentFragment.bitmapSource = session;
            adjustmentFragment.sourceType = 1;
            activity.fragment3 = adjustmentFragment;
        } else {
            EditorSession session = activity.editorSession;
            EditorListener viewLayer = session.editorListener;
            // The layer is built in the same order as the sticker path of ProcessedBitmapTarget.
            // buildView's result becomes the session's lastView, and the activity becomes its
            // editorCallback. Only then is the bitmap set and the builder added.
            LayerParams layerParams = new LayerParams(session.deleteView, true, viewLayer, session.layerStack);
            StickerLayerBuilder builder = new StickerLayerBuilder(session.editorView, layerParams, session.layerStack, session.viewCallbacks, activity, 0);
            session.lastView = builder.buildView();
            session.editorCallback = activity;
            builder.imageView.setImageBitmap(bitmap);
            session.addView(builder);
            ImageView imageView2 = builder.imageView;
            AdjustmentFragment filtersFragment2 = new AdjustmentFragment(activity.editorSession, imageView2);
            activity.fragment3 = filtersFragment2;
            EditorSession session2 = activity.editorSession;
            // Runs after addView, so the layer just added is part of the session when its layers
            // are updated.
            session2.updateLayers();
            if (activity != null) {
                ArrayList list2 = MainActivity.loadFilters(activity);
                FiltersFragment filtersFragment3 = new FiltersFragment(callback, imageView2, list2);
                activity.fragment2 = filtersFragment3;
            }
        }
    }

    @Override
    public void onCleared(Drawable errorDrawable) {
    }
}
