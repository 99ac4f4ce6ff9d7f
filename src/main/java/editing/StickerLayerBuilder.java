package editing;

import android.view.View;
import android.widget.ImageView;

import com.renvilin.photobgremover.Editor.PhotoEditorView;

import app.common.CallbackHolder;
import app.editor.EditorCallback;
import app.editor.EditorMode;
import app.editor.Layer;
import app.editor.LayerStack;

/**
 * A picture layer: kind 0 is the user's photo laid over the background (an IMAGE layer), any
 * other kind a sticker (a STICKER layer). The picture goes into imageView.
 */
public class StickerLayerBuilder extends Layer {
    public final ImageView imageView;

    public StickerLayerBuilder(PhotoEditorView editorView, LayerParams layerParams, LayerStack stack,
                               CallbackHolder graphicHelper, EditorCallback callback, int kind) {
        // Kind 0 is IMAGE; every other kind is STICKER.
        super(editorView, layerParams, stack, graphicHelper, callback, kind == 0 ? EditorMode.IMAGE : EditorMode.STICKER);
        imageView = new ImageView(editorView.getContext());
        // Lets the view shrink to the picture's aspect within the max sizes.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A photo may fill the canvas, a sticker starts at a third of its width.
        int width = editorView.getWidth() > 0 ? editorView.getWidth() : editorView.getResources().getDisplayMetrics().widthPixels;
        int height = editorView.getHeight() > 0 ? editorView.getHeight() : editorView.getResources().getDisplayMetrics().heightPixels;
        // Before the editor is laid out its size is 0, so the screen size stands in.
        if (kind == 0) {
            imageView.setMaxWidth(width);
            imageView.setMaxHeight(height);
        } else {
            imageView.setMaxWidth(width / 3);
            // Height is also capped by width / 3, so a sticker fits a square box. A 1080 px width
            // gives at most 360 × 360.
            imageView.setMaxHeight(width / 3);
        }
    }

    @Override
    public View getContentView() {
        return imageView;
    }
}
