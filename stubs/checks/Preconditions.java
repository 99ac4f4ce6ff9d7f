// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
