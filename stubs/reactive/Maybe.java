// Stand-in for RxJava 2's Maybe: holds at most one value (null when empty).
package reactive;

public class Maybe {
    public final Object value;

    public Maybe(Object value) {
        this.value = value;
    }

    /**
     * just(null) gives an empty Maybe here; RxJava throws instead.
     */
    public static Maybe just(Object value) {
        return new Maybe(value);
    }

    public maybe.MaybeOperator switchIfEmpty(Maybe other) {
        return new maybe.MaybeOperator(this, other, 1);
    }
}
