// Stand-in for a Firebase In-App Messaging's Dagger code factory (merged by kind) built on one provider; it hands out that provider's value.
package app.engine;

import app.inject.InstanceProvider;

public final class DerivedFactory implements InstanceProvider {
    public final InstanceProvider source;
    public final int kind;

    public DerivedFactory(InstanceProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
