// Stand-in for RxJava 2's MaybeEmpty: the empty Maybe.
package maybe;

import reactive.Maybe;

public final class EmptyResult extends Maybe {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
        super(null);
    }
}
