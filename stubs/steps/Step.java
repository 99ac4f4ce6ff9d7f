// Stand-in for a merged RxJava lambda class of Firebase In-App Messaging (kind as the caller
// passes it: a filter or a logging step of the campaign fetch).
package steps;

public final class Step {
    public final int kind;

    public Step(int kind) {
        this.kind = kind;
    }
}
