// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package reactive;

/** Takes each value of a stream. */
public interface Receiver {
    void accept(Object value) throws Exception;
}
