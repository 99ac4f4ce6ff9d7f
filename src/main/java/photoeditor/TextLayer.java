/*
 * Wraps a text view as an editor layer of TEXT mode. The view starts centred, white and 28 sp, in
 * the given typeface unless that is null. A long press runs the base layer's handling, then offers
 * the text's current colour and string for editing.
 */
package photoeditor;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.renvilin.photobgremover.Editor.MagicZTextView;
import com.renvilin.photobgremover.Editor.PhotoEditorView;

import app.common.CallbackHolder;
import app.editor.EditorCallback;
import app.editor.EditorListener;
import app.editor.EditorMode;
import app.editor.Layer;
import app.editor.LayerStack;
import editing.LayerParams;

/**
 * A text layer. A long press selects it and asks the listener held by the graphic helper to edit
 * its text.
 */
public class TextLayer extends Layer {
    public final MagicZTextView textView;

    public TextLayer(PhotoEditorView editorView, LayerParams layerParams, LayerStack stack, Typeface typeface,
                     CallbackHolder graphicHelper, EditorCallback callback) {
        super(editorView, layerParams, stack, graphicHelper, callback, EditorMode.TEXT);
        textView = new MagicZTextView(editorView.getContext(), null);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        // Scale-independent pixels, so the size follows the user's font-scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    @Override
    public View getContentView() {
        return textView;
    }

    @Override
    public void onLongClick() {
        super.onLongClick();
        // Without a helper, or with a callback that is not an EditorListener, no edit is
        // requested, though the base handling has still run.
        if (graphicHelper != null && graphicHelper.callback instanceof EditorListener) {
            ((EditorListener) graphicHelper.callback).onEditTextChange(textView.getCurrentTextColor(), textView.getText().toString());
        }
    }
}
