package app.editor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Style values for a new text layer, keyed by attribute, in the order they were put.
 */
public class TextStyleBuilder {
    /**
     * Keeps insertion order; putting a key again does not move it.
     */
    public final Map<StyleAttribute, Object> values = new LinkedHashMap<>();
}
