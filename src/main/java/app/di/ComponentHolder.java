/*
 * Plain mutable holder of provider references: every field is public and none is set by the
 * constructor, so all start as null.
 */
package app.di;

import app.engine.PairFactory;

import app.inject.InstanceProvider;

import app.modules.ClientBinding;
import app.modules.ServiceBinding;

public final class ComponentHolder {
    public ComponentProvider analyticsModule;
    public ComponentProvider applicationModule;
    public ComponentProvider coreProvider;
    public ComponentProvider networkModule;
    public InstanceProvider configStoreProvider;
    public ComponentProvider primaryExecutorProvider;
    public ComponentProvider rateLimiterModule;
    public ComponentProvider scheduleProvider;
    public ComponentProvider secondaryExecutorProvider;
    public ComponentProvider eventProvider;
    public PairFactory limiterBinding;
    public ServiceBinding sessionProvider;
    public ClientBinding clientBinding;
    public ComponentProvider transportProvider;
    public InstanceProvider fallbackProvider;
    public ComponentProvider loggerProvider;
    public ServiceBinding storageProvider;
    public ComponentProvider cacheProvider;

    /**
     * Assigns nothing, so callers must set each field they later read or they will get null.
     */
    public ComponentHolder() {
    }
}
