// Stand-in for a Firebase In-App Messaging's Dagger code factory (merged by kind) built on a module and a provider; it hands out the provider's value.
package app.engine;

import app.inject.InstanceProvider;

public final class PairFactory implements InstanceProvider {
    public final Object first;
    public final InstanceProvider second;
    public final int kind;

    public PairFactory(Object first, InstanceProvider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public PairFactory(Object first, InstanceProvider second) {
        this(first, second, 0);
    }

    @Override
    public Object get() {
        return second.get();
    }
}
