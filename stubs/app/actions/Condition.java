// Stand-in for RxJava 2's Predicate, under the method name TaskDispatcher gives it.
package app.actions;

public interface Condition {
    boolean unsubscribe(Object value);
}
