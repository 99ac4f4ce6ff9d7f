// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package reactive;

public final class StreamDefaults {
    /** How many values a stage may hold. */
    public static final int bufferSize = 128;

    private StreamDefaults() {
    }
}
