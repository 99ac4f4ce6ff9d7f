// Stand-in for a Firebase In-App Messaging's Dagger code factory (merged by kind) built on three providers; it hands out the first one's value.
package app.engine;

import app.inject.InstanceProvider;

public final class JoinedFactory implements InstanceProvider {
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final int kind;

    public JoinedFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return first.get();
    }
}
