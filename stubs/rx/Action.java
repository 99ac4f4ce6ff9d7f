// Stand-in for RxJava 2's io.reactivex.functions.Action.
package rx;

public interface Action {
    void run();
}
