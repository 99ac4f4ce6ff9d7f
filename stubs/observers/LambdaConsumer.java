// Stand-in for RxJava 2 internals (invented name) that FilterImageView's inlined saturation stream uses.
package observers;

import reactive.Receiver;

/** The end of a stream: gives each value to the consumer. */
public final class LambdaConsumer implements Receiver {
    private final Receiver consumer;

    public LambdaConsumer(Receiver consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Object value) throws Exception {
        // A consumer's exception reaches the caller here; RxJava 2 catches it and routes it to
        // onError.
        consumer.accept(value);
    }
}
