package app.editor;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvilin.photobgremover.Editor.MagicZTextView;
import com.renvilin.photobgremover.Editor.PhotoEditorView;

import app.common.CallbackHolder;
import app.setup.EditorConfig;
import editor.BitmapSource;
import photoeditor.DrawingState;
import photoeditor.TextLayer;

/**
 * The editing session of one canvas: adds text, photo and sticker layers over the picture, keeps
 * which one is selected, and undoes and redoes additions and removals.
 */
public class EditorSession implements BitmapSource {
    public final PhotoEditorView editorView;
    public final LayerStack layerStack = new LayerStack();
    /** Its callback (an EditorListener) is told when layers are added or removed. */
    public final CallbackHolder viewCallbacks = new CallbackHolder(21);
    /** Its callback (an EditorListener) is told when a brush stroke starts and ends. */
    public final CallbackHolder drawingHelper = new CallbackHolder(22);
    public final DrawingState drawingState = new DrawingState();
    public View deleteView;
    public boolean isTextPinchScalable = true;
    public Typeface defaultTypeface;
    public String defaultText;
    public EditorListener editorListener;
    public EditorCallback editorCallback;
    public EditorMode currentViewType;
    /** The layer view built last. */
    public View lastView;

    public EditorSession(EditorConfig config) {
        this.editorView = config.editorView;
        // Shares this session's drawing state, and the holder whose callback hears brush strokes
        // start and end.
        editorView.getDrawingView().setDrawingState(drawingState, drawingHelper);
        // A tap on the picture itself drops the selection and is reported to the listener.
        editorView.getSource().setOnClickListener(v -> {
            clearHelperBox();
            if (editorListener != null) {
                editorListener.onTouchSourceImage();
            }
        });
    }

    /**
     * Puts the layer on the canvas, centred, and selects it. Adding clears what redo could bring
     * back.
     */
    public void addView(Layer layer) {
        View root = layer.buildView();
        // A layer's view is built once and kept, so it may already have a parent, and adding a
        // child that has a parent throws.
        if (root.getParent() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            editorView.addView(root, params);
        }
        layerStack.addedViews.add(root);
        // A new addition ends the redo line: redoViews only holds views removed since the last
        // addition.
        layerStack.redoViews.clear();
        layerStack.select(layer);
        lastView = root;
        // Only a callback that is an EditorListener is told; any other object there is ignored.
        if (viewCallbacks.callback instanceof EditorListener) {
            ((EditorListener) viewCallbacks.callback).onViewAdded();
        }
    }

    /**
     * Keeps the layers above the picture in the order they were added.
     */
    public void updateLayers() {
        for (View view : layerStack.addedViews) {
            // Views taken off the canvas are skipped; bringing the rest forward in list order
            // leaves the one added last on top.
            if (view.getParent() == editorView) {
                view.bringToFront();
            }
        }
        // The parent is laid out and redrawn so the new child order shows.
        editorView.requestLayout();
        editorView.invalidate();
    }

    /**
     * Takes the layer added last off the canvas.
     */
    public void undo() {
        if (layerStack.addedViews.isEmpty()) {
            return;
        }
        // Always the newest entry, even when the delete button has removed others from the middle
        // of the list.
        View root = layerStack.addedViews.remove(layerStack.addedViews.size() - 1);
        editorView.removeView(root);
        layerStack.redoViews.add(root);
        // The selection is dropped only when it was the removed layer, so a detached layer is
        // never left selected.
        if (layerStack.selected != null && layerStack.selected.rootView == root) {
            layerStack.clearSelection();
        }
        if (viewCallbacks.callback instanceof EditorListener) {
            ((EditorListener) viewCallbacks.callback).onViewRemoved();
        }
    }

    /**
     * Puts back the layer that undo or the delete button took off last.
     */
    public void redo() {
        if (layerStack.redoViews.isEmpty()) {
            return;
        }
        View root = layerStack.redoViews.remove(layerStack.redoViews.size() - 1);
        // The view keeps the layout params it was first added with, so it comes back under the
        // same rules.
        if (root.getParent() == null) {
            editorView.addView(root);
        }
        // The restored layer is not selected again.
        layerStack.addedViews.add(root);
        if (viewCallbacks.callback instanceof EditorListener) {
            ((EditorListener) viewCallbacks.callback).onViewAdded();
        }
    }

    /**
     * Hides the selection frame and delete button, as before a picture of the canvas is taken.
     */
    public void clearHelperBox() {
        layerStack.clearSelection();
    }

    /**
     * Called before the canvas is captured, so no frame or delete button ends up in the picture.
     */
    public void prepareForSave() {
        clearHelperBox();
    }

    /**
     * Null when nothing is selected. The three methods below return the same view under other
     * names.
     */
    public View getSelectedView() {
        return layerStack.selected == null ? null : layerStack.selected.rootView;
    }

    public View getSelectedRoot() {
        return getSelectedView();
    }

    public View getCurrentView() {
        return getSelectedView();
    }

    public View getSelectedItem() {
        return getSelectedView();
    }

    /**
     * The text view of a text layer's view, or null for any other view.
     */
    public MagicZTextView getTextView(View root) {
        // A layer's root view carries its layer as its tag. Only a TextLayer tag yields a text
        // view.
        if (root != null && root.getTag() instanceof TextLayer) {
            return ((TextLayer) root.getTag()).textView;
        }
        return null;
    }

    public MagicZTextView findTextView(View root) {
        return getTextView(root);
    }
}
