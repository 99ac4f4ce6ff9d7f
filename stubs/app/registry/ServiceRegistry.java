// Stand-in for the AGConnect (Huawei) service registry singleton that Preloader forces to load.
package app.registry;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
}
