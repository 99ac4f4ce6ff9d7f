package app.editor;

/**
 * Events of the editor canvas: layers added and removed, a gesture on a layer starting and
 * stopping, a tap on the picture itself, and a long press on a text layer asking to edit it.
 */
public interface EditorListener {
    /**
     * Called after addView and after redo.
     */
    void onViewAdded();

    /**
     * Called by undo and by a layer's delete button.
     */
    void onViewRemoved();

    void onStartViewChange();

    void onStopViewChange();

    void onTouchSourceImage();

    void onEditTextChange(int textColor, String text);
}
