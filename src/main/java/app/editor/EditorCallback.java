package app.editor;

/**
 * Told when a layer is selected (true, with its kind) or when the selection is given up (false),
 * so the screen can open or close the matching tool panel.
 */
public interface EditorCallback {
    /**
     * Layer.onClick calls this with true; Layer.remove calls it with false.
     */
    void onViewSelected(boolean isOpen, EditorMode type);
}
