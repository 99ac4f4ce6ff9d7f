// Stand-in for a Firebase In-App Messaging's Dagger code module factory (merged by kind) that takes one dependency; it hands out the dependency's value.
package app.modules;

import app.inject.InstanceProvider;

public final class StorageBinding implements InstanceProvider {
    public final app.config.ServiceConfigAdapter module;
    public final InstanceProvider dependency;
    public final int kind;

    public StorageBinding(app.config.ServiceConfigAdapter module, InstanceProvider dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return dependency.get();
    }
}
