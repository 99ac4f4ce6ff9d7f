// Stand-in for a Firebase In-App Messaging's Dagger code module factory (merged by kind); it hands out the module it was given.
package app.modules;

import app.inject.InstanceProvider;

public final class ModuleBinding implements InstanceProvider {
    public final Object module;
    public final int kind;

    public ModuleBinding(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module;
    }
}
