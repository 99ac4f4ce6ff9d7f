// Stand-in for RxJava 2's MaybePeek (doOnSuccess / doOnError): the source's value, with the
// observers kept.
package maybe;

import reactive.Maybe;

public class MaybeTap extends Maybe {
    public final Object onSuccess;
    public final Object onError;

    public MaybeTap(Maybe source, Object onSuccess, Object onError) {
        // The observers are only kept; RxJava 2 calls onSuccess with each value.
        super(source.value);
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
