/*
 * A movable canvas layer: subclasses give the content view, and buildView wraps it once in a frame
 * with a border and a top-start close button. Touches go to layerParams, which calls back onClick
 * and onLongClick here; both select the layer through the shared LayerStack. remove() takes the
 * frame off the canvas and pushes it on the stack's redo list, then tells the graphicHelper's
 * EditorListener and the EditorCallback.
 */
package app.editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renvilin.photobgremover.Editor.PhotoEditorView;

import app.common.CallbackHolder;
import editing.LayerParams;

/**
 * One movable layer of the canvas: its content view inside a frame that shows a border and a
 * delete button while the layer is selected. A tap selects it, the delete button removes it.
 */
public abstract class Layer implements LayerParams.OnGestureControl {
    public final PhotoEditorView editorView;
    public final LayerParams layerParams;
    public final LayerStack stack;
    public final CallbackHolder graphicHelper;
    public final EditorCallback callback;
    public final EditorMode type;
    public FrameLayout rootView;
    public ImageView closeView;
    public GradientDrawable frame;

    protected Layer(PhotoEditorView editorView, LayerParams layerParams, LayerStack stack,
                    CallbackHolder graphicHelper, EditorCallback callback, EditorMode type) {
        this.editorView = editorView;
        this.layerParams = layerParams;
        this.stack = stack;
        this.graphicHelper = graphicHelper;
        this.callback = callback;
        this.type = type;
    }

    /**
     * Called only on the first buildView, so each content view is put in one frame once.
     */
    public abstract View getContentView();

    /**
     * Builds the layer's frame around its content once; later calls return the same view.
     */
    public View buildView() {
        // Returning the cached frame keeps the same View that LayerStack's lists and
        // EditorSession's undo and redo compare by identity.
        if (rootView != null) {
            return rootView;
        }
        Context context = editorView.getContext();
        // The 12dp margin and the 24dp close button at top-start make the button sit half over the
        // content's corner: at density 2 it spans 0 to 48 px, and the content starts at 24 px.
        int margin = dp(12);
        rootView = new FrameLayout(context);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        contentParams.setMargins(margin, margin, margin, margin);
        rootView.addView(getContentView(), contentParams);
        closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        rootView.addView(closeView, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.START));
        closeView.setOnClickListener(v -> remove());
        frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        // At least one pixel wide: at density 0.4, dp(1) rounds to 0.
        frame.setStroke(Math.max(1, dp(1)), Color.WHITE);
        // The tag leads from the frame back to its layer; EditorSession.getTextView reads it to
        // find a text layer's view.
        rootView.setTag(this);
        layerParams.gestureControl = this;
        rootView.setOnTouchListener(layerParams);
        setSelected(false);
        return rootView;
    }

    public void setSelected(boolean selected) {
        // LayerStack may call this before the frame exists; then there is nothing to show or hide.
        if (rootView == null) {
            return;
        }
        rootView.setBackground(selected ? frame : null);
        closeView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick() {
        stack.select(this);
        if (callback != null) {
            callback.onViewSelected(true, type);
        }
    }

    @Override
    public void onLongClick() {
        // A long press selects without telling the callback, so no tool panel opens.
        stack.select(this);
    }

    /**
     * Takes the layer off the canvas; redo can put it back.
     */
    public void remove() {
        editorView.removeView(rootView);
        stack.addedViews.remove(rootView);
        stack.redoViews.add(rootView);
        // Only this layer's own selection is dropped; clearing another layer's would hide its
        // frame.
        if (stack.selected == this) {
            stack.clearSelection();
        }
        if (graphicHelper != null && graphicHelper.callback instanceof EditorListener) {
            ((EditorListener) graphicHelper.callback).onViewRemoved();
        }
        if (callback != null) {
            callback.onViewSelected(false, type);
        }
    }

    public int dp(int value) {
        // Example: 24dp at density 2.75 gives round(66.0) = 66 px.
        return Math.round(value * editorView.getResources().getDisplayMetrics().density);
    }
}
