// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package scalar;

/** A stream that holds a single value, given at subscribe time. */
public interface ScalarCallable {
    Object call() throws Exception;
}
