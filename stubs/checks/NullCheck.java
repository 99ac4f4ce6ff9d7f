// Stand-in for Dagger's Preconditions.checkNotNullFromProvides.
package checks;

/**
 * Its check returns nothing, unlike Dagger's, which returns the checked value.
 */
public final class NullCheck {
    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
