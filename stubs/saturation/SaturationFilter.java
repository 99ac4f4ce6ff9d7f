// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package saturation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import reactive.Receiver;
import reactive.ValueStream;

/** The stream of saturation values set on an image view. */
public final class SaturationFilter extends ValueStream {
    private final List<Receiver> receivers = new CopyOnWriteArrayList<>();

    @Override
    public void subscribe(Receiver receiver) {
        receivers.add(receiver);
    }

    public void apply(float saturation) {
        for (Receiver receiver : receivers) {
            try {
                receiver.accept(saturation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
