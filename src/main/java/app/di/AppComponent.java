/*
 * Builds the application's object graph in one constructor: each public field holds an
 * InstanceProvider made by passing a binding or factory to Memoizer.memoize. Many bindings take
 * earlier providers as inputs, so the graph is a chain of providers that refer to each other. The
 * fields are final and are assigned only here. ComponentProvider later reads them by index to hand
 * out typed instances. Two of the TaskDispatcher arguments are stored unchanged so they can be
 * read later.
 */
package app.di;

import app.settings.TaskDispatcher;

import app.config.ServiceConfigAdapter;

import app.engine.DerivedFactory;
import app.engine.JoinedFactory;
import app.engine.PairFactory;

import app.inject.InstanceProvider;

import app.memo.Memoizer;

import app.modules.AppModule;
import app.modules.ConfigBinding;
import app.modules.EventBinding;
import app.modules.EventModule;
import app.modules.ExecutorBinding;
import app.modules.ExecutorModule;
import app.modules.ModuleBinding;
import app.modules.NetworkBinding;
import app.modules.NetworkModule;
import app.modules.StorageBinding;
import app.modules.TransportBinding;

import app.ratelimit.ConstantFactory;

import app.delivery.DeliveryModule;

public final class AppComponent {
    public final InstanceProvider applicationContextProvider;
    public final InstanceProvider backgroundExecutorProvider;
    public final InstanceProvider blockingExecutorProvider;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider customEventTransportProvider;
    /**
     * ComponentProvider case 4 casts this provider's result to Application. The same provider also
     * feeds the scheduler, upload, storage and limiter bindings below.
     */
    public final InstanceProvider executorProvider;
    public final InstanceProvider inAppExperimentTelemetryLoggerProvider;
    public final InstanceProvider inAppProvider;
    public final InstanceProvider jsonSerializerProvider;
    /**
     * Not memoized. storageClientProvider and rateLimiterProvider both take this same
     * ModuleBinding instance as an input.
     */
    public final ModuleBinding limiterConfig;
    public final TaskDispatcher partnerApp;
    public final InstanceProvider pendingEventProvider;
    public final InstanceProvider policyProvider;
    public final TaskDispatcher rateLimiterConfig;
    public final InstanceProvider rateLimiterProvider;
    public final InstanceProvider requestNetworkCachingPolicyProvider;
    public final InstanceProvider retryPolicyProvider;
    public final InstanceProvider schedulerInterfaceProvider;
    public final InstanceProvider storageClientProvider;
    public final InstanceProvider timeSourceProvider;
    public final InstanceProvider uploadProvider;

    /**
     * Arguments are positional and several share a type: three ServiceConfigAdapters and three
     * TaskDispatchers. Swapping two of the same type still compiles but wires the graph
     * differently. taskDispatcher feeds the time source, taskDispatcher2 becomes rateLimiterConfig
     * and limiterConfig, and taskDispatcher3 is kept only as partnerApp.
     */
    public AppComponent(TaskDispatcher taskDispatcher, ServiceConfigAdapter serviceConfigAdapter, AppModule appModule, ServiceConfigAdapter serviceConfigAdapter2, EventModule eventModule, DeliveryModule deliveryModule, ServiceConfigAdapter serviceConfigAdapter3, TaskDispatcher taskDispatcher2, TaskDispatcher taskDispatcher3, NetworkModule networkModule, ExecutorModule executorModule) {
        this.rateLimiterConfig = taskDispatcher2;
        this.partnerApp = taskDispatcher3;
        // Built first because the scheduler, upload, storage and policy bindings below capture
        // this field. If a binding read the field before this assignment, it would capture null.
        this.executorProvider = Memoizer.memoize(new ModuleBinding(appModule, 0));
        this.schedulerInterfaceProvider = Memoizer.memoize(new DerivedFactory(this.executorProvider, 2));
        // Local provider used only as an input to timeSourceProvider and not exposed as a field.
        InstanceProvider configStoreProvider = Memoizer.memoize(new ModuleBinding(taskDispatcher, 1));
        this.timeSourceProvider = Memoizer.memoize(new PairFactory(taskDispatcher, configStoreProvider, 4));
        this.jsonSerializerProvider = Memoizer.memoize(new ConfigBinding(serviceConfigAdapter, 1));
        this.retryPolicyProvider = Memoizer.memoize(new ConfigBinding(serviceConfigAdapter, 0));
        // Joined with the serializer and retry providers to form applicationContextProvider, so
        // both of those fields must be assigned before that join.
        InstanceProvider configProvider = Memoizer.memoize(new ConfigBinding(serviceConfigAdapter, 2));
        this.applicationContextProvider = Memoizer.memoize(new JoinedFactory(this.jsonSerializerProvider, this.retryPolicyProvider, configProvider, 1));
        this.uploadProvider = Memoizer.memoize(new PairFactory(serviceConfigAdapter2, this.executorProvider, 3));
        this.cacheProvider = Memoizer.memoize(new EventBinding(eventModule, 0));
        this.pendingEventProvider = Memoizer.memoize(new EventBinding(eventModule, 1));
        this.requestNetworkCachingPolicyProvider = Memoizer.memoize(new NetworkBinding(networkModule, 0));
        // Takes the caching policy provider created just above as input, so these two assignments
        // must keep their order.
        this.customEventTransportProvider = Memoizer.memoize(new TransportBinding(deliveryModule, this.requestNetworkCachingPolicyProvider, 1));
        Memoizer.memoize(new TransportBinding(deliveryModule, this.customEventTransportProvider, 0));
        this.inAppProvider = Memoizer.memoize(new NetworkBinding(networkModule, 1));
        // Three StorageBinding instances over serviceConfigAdapter3 and executorProvider are built
        // here and below, told apart by 0, 1 and 2. They feed the storage client, the telemetry
        // logger and the rate limiter respectively.
        InstanceProvider storageSource = Memoizer.memoize(new StorageBinding(serviceConfigAdapter3, this.executorProvider, 0));
        this.limiterConfig = new ModuleBinding(taskDispatcher2, 3);
        this.storageClientProvider = Memoizer.memoize(new JoinedFactory(storageSource, this.executorProvider, this.limiterConfig, 0));
        InstanceProvider impressionTransportProvider = Memoizer.memoize(new StorageBinding(serviceConfigAdapter3, this.executorProvider, 1));
        this.inAppExperimentTelemetryLoggerProvider = Memoizer.memoize(new DerivedFactory(impressionTransportProvider, 1));
        Memoizer.memoize(ConstantFactory.INSTANCE);
        InstanceProvider limiterSource = Memoizer.memoize(new StorageBinding(serviceConfigAdapter3, this.executorProvider, 2));
        // Combines the storage-derived limiter source with the shared limiterConfig. It is the
        // only PairFactory here built without a trailing integer.
        this.rateLimiterProvider = Memoizer.memoize(new PairFactory(limiterSource, this.limiterConfig));
        InstanceProvider executorSource = Memoizer.memoize(new ExecutorBinding(executorModule, 0));
        // Mixes appModule with the executor module's first binding, so policyProvider depends on
        // both modules.
        this.policyProvider = Memoizer.memoize(new PairFactory(appModule, executorSource, 2));
        this.backgroundExecutorProvider = Memoizer.memoize(new ExecutorBinding(executorModule, 2));
        this.blockingExecutorProvider = Memoizer.memoize(new ExecutorBinding(executorModule, 1));
    }
}
