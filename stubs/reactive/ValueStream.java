// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package reactive;

/** A source of values that receivers subscribe to. */
public abstract class ValueStream {
    public abstract void subscribe(Receiver receiver);
}
