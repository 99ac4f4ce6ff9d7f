// Stand-in for Dagger's DoubleCheck in Play In-App Update (minified name): a provider that asks its source once.
package b8;

public final class b_2 implements c_2 {
    private final c_2 source;
    private boolean done;
    private Object value;

    private b_2(c_2 source) {
        this.source = source;
    }

    /**
     * Wraps even an already-wrapped provider again, where Dagger returns it unchanged.
     */
    public static c_2 a(c_2 source) {
        return new b_2(source);
    }

    @Override
    public synchronized Object b_4() {
        if (!done) {
            value = source.b_4();
            done = true;
        }
        return value;
    }
}
