package photo.filters;

import top.defaults.colorpicker.ColorPickerPopup;

import android.widget.TextView;

import app.editor.EditorSession;

/**
 * Takes the colour chosen in the picker opened from the text colour list and gives it to the
 * selected text layer.
 */
public final class TextColorPickObserver implements ColorPickerPopup.ColorPickerObserver {
    public final SavedImagesAdapter adapter;

    public TextColorPickObserver(SavedImagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onColorPicked(int color) {
        // The colour and position are stored before the rebind at the end, so the list marks
        // position 0 as chosen.
        adapter.selectedColor = color;
        adapter.selectedPosition = 0;
        // Only an EditorSession in data gets the colour. With no selected text view, only the list
        // changes.
        if (adapter.data instanceof EditorSession) {
            EditorSession session = (EditorSession) adapter.data;
            TextView textView = session.getTextView(session.getSelectedView());
            if (textView != null) {
                textView.setTextColor(color);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
