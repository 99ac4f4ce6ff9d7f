package app.editor;

/**
 * Kind of a layer on the editor canvas. The order is read by ordinal() in the activities and the
 * flip handler: TEXT is 1, IMAGE 2, STICKER 4.
 */
public enum EditorMode {
    /**
     * Inserting or reordering constants shifts the ordinals other code compares against.
     */
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI,
    STICKER
}
