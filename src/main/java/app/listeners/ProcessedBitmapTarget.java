/*
 * Receives a loaded image and, depending on kind, places it on one of several screens or editor
 * layers. onReady handles kind 0 itself, because that resource is a Drawable, and passes every
 * other kind to handleBitmap as a Bitmap. handleBitmap switches on the same kind again to choose
 * which class to cast target to. Each branch casts directly, so target must be of the class that
 * its kind expects, or a ClassCastException follows.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvilin.photobgremover.Activities.ProfileMakerActivity;
import com.renvilin.photobgremover.CropPlugin.CropImageActivity;

import app.editor.EditorSession;
import editing.LayerParams;
import editing.StickerLayerBuilder;
import app.editor.EditorMode;
import app.editor.fragments.BlendLayer;
import app.editor.fragments.OverlayLayer;
import app.editor.fragments.StickerLayer;
import targets.ImageTarget;
import app.prefs.PrefsEditorHolder;

/**
 * Image target whose `kind` selects the behavior:
 *   0 = sets the loaded drawable as the background of ProfileMakerActivity's background view
 *   1 = shows the bitmap in ProfileMakerActivity's background view, sized like the profile image view
 *   2 = shows the bitmap in CropImageActivity and stores its width and height
 *   3 = draws the bitmap at half alpha over BlendLayer's base bitmap and shows the result
 *   4 = shows the bitmap in OverlayLayer's image view
 *   any other value = adds the bitmap to the editor as a new sticker
 */
public final class ProcessedBitmapTarget extends ImageTarget {

    /**
     * Its class depends on kind: GlobalLayoutHandler, ProfileMakerActivity, CropImageActivity,
     * BlendLayer, OverlayLayer or StickerLayer.
     */
    public final Object target;
    public final int kind;

    public ProcessedBitmapTarget(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReady(Object resource) {
        switch (kind) {
            case 0:
                GlobalLayoutHandler backgroundTarget =
                        (GlobalLayoutHandler) target;
                // Kind 0 expects target to be a GlobalLayoutHandler whose target is a
                // BitmapTarget owned by ProfileMakerActivity. Any other chain throws
                // ClassCastException.
                ProfileMakerActivity activity =
                        ((ProfileMakerActivity) ((BitmapTarget) backgroundTarget.target).owner);
                activity.backgroundImageView.setBackground((Drawable) resource);
                break;
            case 1:
                handleBitmap((Bitmap) resource);
                break;
            case 2:
                handleBitmap((Bitmap) resource);
                break;
            case 3:
                handleBitmap((Bitmap) resource);
                break;
            case 4:
                handleBitmap((Bitmap) resource);
                break;
            default:
                handleBitmap((Bitmap) resource);
                break;
        }
    }

    public void handleBitmap(Bitmap bitmap) {
        switch (kind) {
            case 1: {
                ProfileMakerActivity activity = (ProfileMakerActivity) target;
                activity.userImageView.setImageBitmap(bitmap);
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) activity.userImageView.getLayoutParams();
                // The card view's measured size is copied onto the user image view. This works
                // only after cardImageView has been measured; before that, both values are 0.
                layoutParams.height = activity.cardImageView.getMeasuredHeight();
                layoutParams.width = activity.cardImageView.getMeasuredWidth();
                activity.userImageView.setLayoutParams(layoutParams);
                activity.userImageView.requestLayout();
                break;
            }
            case 2: {
                Log.d("CropFrag_1", "ImageSize: " + bitmap.getWidth() + "=" + bitmap.getHeight());
                CropImageActivity activity = (CropImageActivity) target;
                activity.cropView.setImageBitmap(bitmap);
                // Width and height are committed one after the other through the editor held by
                // originalSizeHelper. Each commit writes synchronously before returning.
                PrefsEditorHolder widthPrefs = activity.originalSizeHelper;
                int width = bitmap.getWidth();
                ((SharedPreferences.Editor) widthPrefs.editor).putInt("width", width);
                ((SharedPreferences.Editor) widthPrefs.editor).commit();
                PrefsEditorHolder heightPrefs = activity.originalSizeHelper;
                int height = bitmap.getHeight();
                ((SharedPreferences.Editor) heightPrefs.editor).putInt("height", height);
                ((SharedPreferences.Editor) heightPrefs.editor).commit();
                break;
            }
            case 3: {
                BlendLayer fragment = (BlendLayer) target;
                Bitmap bg = fragment.originalBitmap;
                // Without a base bitmap the blend is skipped, and the view keeps its current
                // image.
                if (bg != null) {
                    int targetW = bg.getWidth();
                    int targetH = bg.getHeight();
                    // The loaded bitmap is stretched to exactly the base size, without filtering
                    // and ignoring aspect ratio. For example, a 400x300 image over a 1000x1000
                    // base becomes 1000x1000 and is drawn from the origin.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetW, targetH, false);
                    Bitmap.Config cfg = bg.getConfig();
                    Bitmap merged = Bitmap.createBitmap(targetW, targetH,
                            cfg != null ? cfg : Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(merged);
                    canvas.drawBitmap(bg, 0.0f, 0.0f, null);
                    Paint blendPaint = new Paint();
                    // Alpha 128 of 255 draws the new image at about 50% opacity over the base,
                    // which was drawn first at full opacity.
                    blendPaint.setAlpha(128);
                    canvas.drawBitmap(scaled, 0.0f, 0.0f, blendPaint);
                    fragment.sourceView.setImageBitmap(merged);
                }
                break;
            }
            case 4: {
                OverlayLayer drawOverlayManager = (OverlayLayer) target;
                ImageView imageView = drawOverlayManager.previewImage;
                // If previewImage is null, the bitmap is dropped without error.
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
                break;
            }
            default: {
                StickerLayer dialogFragment = (StickerLayer) target;
                // The callback is told a sticker view was selected before the layer is built. The
                // build follows the same order as the non-edit branch of EditImageBitmapTarget.
                // The differences are that the fragment's callback becomes editorCallback and the
                // last builder argument is 1 instead of 0.
                dialogFragment.callback.onViewSelected(true, EditorMode.STICKER);
                // editorHolder must hold an EditorSession because it is cast directly.
                EditorSession session = (EditorSession) dialogFragment.editorHolder;
                LayerParams layerParams = new LayerParams(session.deleteView, true, session.editorListener, session.layerStack);
                StickerLayerBuilder builder = new StickerLayerBuilder(
                        session.editorView, layerParams, session.layerStack, session.viewCallbacks, dialogFragment.callback, 1);
                session.lastView = builder.buildView();
                session.editorCallback = dialogFragment.callback;
                builder.imageView.setImageBitmap(bitmap);
                session.addView(builder);
                break;
            }
        }
    }

    @Override
    public void onCleared(Drawable errorDrawable) {
    }
}
