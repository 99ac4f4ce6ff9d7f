// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package reactive;

/** Turns each value of a stream into another. */
public interface Mapper {
    Object apply(Object value) throws Exception;
}
