// Stand-in for a Firebase In-App Messaging's Dagger code factory that needs no module (one shared instance).
package app.ratelimit;

import app.inject.InstanceProvider;

public final class ConstantFactory implements InstanceProvider {
    public static final ConstantFactory INSTANCE = new ConstantFactory();

    @Override
    public Object get() {
        return this;
    }
}
