/*
 * Loading this class reads ServiceRegistry.instance, which forces ServiceRegistry's static
 * initialization to run first.
 */
package app.config;

import app.registry.ServiceRegistry;

public abstract class Preloader {
    static {
        Object obj = ServiceRegistry.instance;
    }
}
