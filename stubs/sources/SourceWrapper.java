// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package sources;

import reactive.Receiver;
import reactive.ValueStream;

/** Passes the values of its source on unchanged. */
public final class SourceWrapper extends ValueStream {
    private final ValueStream source;

    public SourceWrapper(ValueStream source) {
        this.source = source;
    }

    @Override
    public void subscribe(Receiver receiver) {
        source.subscribe(receiver);
    }
}
