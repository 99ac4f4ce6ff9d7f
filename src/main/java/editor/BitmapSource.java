package editor;

/**
 * Handle of an editing session as the panels and dialogs hold it; the session behind it is an
 * app.editor.EditorSession.
 */
public interface BitmapSource {
}
