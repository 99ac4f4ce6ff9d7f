// Stand-in for a Firebase In-App Messaging's Dagger code module factory (merged by kind); it hands out the module it was given.
package app.modules;

import app.inject.InstanceProvider;

public final class ConfigBinding implements InstanceProvider {
    public final app.config.ServiceConfigAdapter module;
    public final int kind;

    public ConfigBinding(app.config.ServiceConfigAdapter module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module;
    }
}
