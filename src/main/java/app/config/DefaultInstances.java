/*
 * Returns the registry instance named by InstanceRegistry.currentName, falling back to
 * "DEFAULT_INSTANCE" while that name is null.
 */
package app.config;

import app.registry.InstanceRegistry;

public abstract class DefaultInstances {
    public static DefaultInstances getDefaultInstance() {
        String str = InstanceRegistry.currentName;
        return InstanceRegistry.getInstance(str != null ? str : "DEFAULT_INSTANCE");
    }
}
