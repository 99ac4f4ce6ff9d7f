// Stand-in for RxJava 2's io.reactivex.functions.Consumer.
package functions;

public interface Callback {
    void accept(Object value);
}
