/*
 * Wraps an immutable int level, and equality and hashing depend only on that level. Because the
 * constructor is public, new FilterKind(2) equals TWO, so callers should compare with equals
 * rather than ==.
 */
package app.config;

import java.util.Arrays;

public final class FilterKind {
    public static final FilterKind ZERO = new FilterKind(0);
    public static final FilterKind ONE = new FilterKind(1);
    public static final FilterKind TWO = new FilterKind(2);
    public static final FilterKind THREE = new FilterKind(3);
    public static final FilterKind FOUR = new FilterKind(4);

    public final int level;

    public FilterKind(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || FilterKind.class != obj.getClass()) return false;
        return this.level == ((FilterKind) obj).level;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a single boxed Integer gives 31 + level, for example 33 for level
        // 2.
        return Arrays.hashCode(new Object[]{this.level});
    }
}
