// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package scalarmap;

import reactive.Mapper;
import reactive.Receiver;
import reactive.ValueStream;

/** The one value, mapped, for each receiver. */
public final class ScalarMapSource extends ValueStream {
    private final Object value;
    private final Mapper mapper;

    public ScalarMapSource(Object value, Mapper mapper, int kind) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(Receiver receiver) {
        try {
            receiver.accept(mapper.apply(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
