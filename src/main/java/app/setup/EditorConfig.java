package app.setup;

import android.content.Context;

import com.renvilin.photobgremover.Editor.PhotoEditorView;

/**
 * What an editing session is built on: the screen and its canvas view.
 */
public class EditorConfig {
    public final Context context;
    public final PhotoEditorView editorView;

    /**
     * Both values are stored as given and are not checked for null here.
     */
    public EditorConfig(Context context, PhotoEditorView editorView) {
        this.context = context;
        this.editorView = editorView;
    }
}
