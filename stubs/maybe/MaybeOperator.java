// Stand-in for RxJava 2's Maybe operators built from a source and one argument (filter,
// switchIfEmpty): the value of the source, or of the argument when the source is empty and the
// argument is a Maybe.
package maybe;

import reactive.Maybe;

public class MaybeOperator extends Maybe {
    public final Object argument;
    public final int kind;

    public MaybeOperator(Maybe source, Object argument, int kind) {
        // A filter's predicate is never applied, unlike RxJava 2, where a failing value empties
        // the Maybe.
        super(source.value != null || !(argument instanceof Maybe) ? source.value : ((Maybe) argument).value);
        this.argument = argument;
        this.kind = kind;
    }
}
