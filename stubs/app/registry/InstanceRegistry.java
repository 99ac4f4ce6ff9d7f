// Stand-in for the AGConnect (Huawei) registry of named core instances, behind DefaultInstances.getDefaultInstance.
package app.registry;

import java.util.HashMap;

import app.config.DefaultInstances;

public final class InstanceRegistry {
    /** Name of the instance in use; null means the default one. */
    public static String currentName;

    public static final HashMap<String, DefaultInstances> instances = new HashMap<>();

    /** The instance registered under the name, or null when none is. */
    public static DefaultInstances getInstance(String name) {
        synchronized (instances) {
            return instances.get(name);
        }
    }
}
