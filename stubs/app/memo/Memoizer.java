// Stand-in for Dagger's DoubleCheck.provider: a provider that asks its source once and keeps the value.
package app.memo;

import app.inject.InstanceProvider;

public final class Memoizer {
    public static InstanceProvider memoize(InstanceProvider source) {
        return new InstanceProvider() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = source.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
