// Stand-in for RxJava 2's MaybeMap / MaybeFlatten: the source's value passed through a function.
package maybe;

import reactive.Maybe;

public class MaybeChain extends Maybe {
    public final int kind;

    public MaybeChain(Maybe source, rx.Function function, int kind) {
        // The function runs once, here at construction; RxJava 2 runs it on each subscription.
        super(source.value == null ? null : function.apply(source.value));
        this.kind = kind;
    }
}
