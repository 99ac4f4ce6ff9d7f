package app.util;

/** Small helpers for building log messages. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Appends the four values in order, e.g. right, "  top = ", top, "  bottom = ". */
    public static StringBuilder appendValues(StringBuilder sb, int first, String second, int third, String fourth) {
        // Ints are appended as decimal text. The same builder is returned so more appends can
        // follow.
        return sb.append(first).append(second).append(third).append(fourth);
    }
}
