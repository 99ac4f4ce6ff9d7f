// Stand-in for RxJava 2's Action.
package app.actions;

public interface Task {
    void run();
}
