// Stand-in for Dagger's Preconditions.checkNotNullFromComponent.
package app.checks;

/**
 * checkProvided returns nothing, unlike Dagger's checkNotNullFromComponent, which returns the
 * value it checked.
 */
public final class Guards {
    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }
}
