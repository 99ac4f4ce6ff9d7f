package app.editor;

/**
 * Text style keys of a TextStyleBuilder. The activities apply them by ordinal, so the order must
 * stay: size, colour, gravity, font family, background, text appearance, text style, paint flags,
 * shadow, border.
 */
public enum StyleAttribute {
    /**
     * A new key goes at the end, or the ordinals the activities read shift.
     */
    SIZE,
    COLOR,
    GRAVITY,
    FONT_FAMILY,
    BACKGROUND,
    TEXT_APPEARANCE,
    TEXT_STYLE,
    TEXT_FLAG,
    SHADOW,
    BORDER
}
