// Stand-in for RxJava 2's CompletablePeek: the source with an error callback and a completion
// value kept.
package completable;

public class CompletableWithCallback extends Completable {
    public final Completable source;
    public final functions.Callback onError;
    public final Object onComplete;

    public CompletableWithCallback(Completable source, functions.Callback onError, Object onComplete) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
    }
}
