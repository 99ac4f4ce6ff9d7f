package app.editor;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers on the canvas in the order they were added, the removed ones that redo can bring
 * back, and the one layer that is selected.
 */
public class LayerStack {
    public final List<View> addedViews = new ArrayList<>();
    public final List<View> redoViews = new ArrayList<>();
    public Layer selected;

    public void select(Layer layer) {
        // Selecting the selected layer again leaves its frame on instead of switching it off and
        // on.
        if (selected != null && selected != layer) {
            selected.setSelected(false);
        }
        selected = layer;
        // layer must not be null; use clearSelection to select nothing.
        layer.setSelected(true);
    }

    public void clearSelection() {
        if (selected != null) {
            selected.setSelected(false);
        }
        selected = null;
    }
}
