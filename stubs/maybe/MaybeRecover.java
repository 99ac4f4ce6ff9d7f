// Stand-in for RxJava 2's MaybeOnErrorNext: the source's value, with the fallback kept for errors.
package maybe;

import reactive.Maybe;

public class MaybeRecover extends Maybe {
    public final adapters.Fallback fallback;

    public MaybeRecover(Maybe source, adapters.Fallback fallback) {
        super(source.value);
        this.fallback = fallback;
    }
}
