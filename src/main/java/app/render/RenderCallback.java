package app.render;

import android.graphics.Bitmap;
import android.view.View;

import com.renvilin.photobgremover.Editor.PhotoEditorView;

/**
 * Takes the filtered picture of the preview into the canvas's own image and hides the preview, so
 * a picture of the canvas shows the filter.
 */
public class RenderCallback {
    public final PhotoEditorView editorView;

    public RenderCallback(PhotoEditorView editorView) {
        this.editorView = editorView;
    }

    public void onBitmapReady(Bitmap bitmap) {
        // The source image takes the filtered bitmap before the preview is hidden. GONE also frees
        // the preview's layout space.
        editorView.getSource().setImageBitmap(bitmap);
        editorView.filterView.setVisibility(View.GONE);
    }
}
