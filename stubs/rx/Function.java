// Stand-in for RxJava 2's io.reactivex.functions.Function.
package rx;

public interface Function {
    Object apply(Object value);
}
