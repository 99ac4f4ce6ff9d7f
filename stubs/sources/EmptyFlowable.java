// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package sources;

import reactive.Receiver;
import reactive.ValueStream;

/** A stream without values. */
public final class EmptyFlowable extends ValueStream {
    public static final EmptyFlowable INSTANCE = new EmptyFlowable();

    @Override
    public void subscribe(Receiver receiver) {
    }
}
