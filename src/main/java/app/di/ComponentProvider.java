/*
 * Resolves one dependency from an AppComponent on demand. The index fixed at construction picks a
 * branch in get(), which reads the matching provider field of the component, casts the value to
 * its expected type and passes it through Guards.checkProvided before returning it. Two indices
 * build a value directly instead of reading a provider: 3 creates a LimiterSpec and 7 creates a
 * new PartnerClient. Each call to get() reads the component's provider again, so any reuse of
 * instances depends on those providers.
 */
package app.di;

import android.app.Application;

import app.engine.ContextHolder;
import app.engine.CustomEventTransport;
import app.engine.FetchPolicy;
import app.engine.PendingEvents;
import app.engine.RateLimiter;
import app.engine.Scheduler;
import app.engine.StorageClient;
import app.engine.TelemetryLogger;

import app.core.TimeSource;

import app.inject.InstanceProvider;

import app.messaging.InAppSource;

import app.partner.PartnerClient;

import app.ratelimit.LimiterSpec;

import com.google.android.gms.internal.play_billing.p1_2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.checks.Guards;

import app.network.CachingPolicy;

import app.channel.Connection;

public final class ComponentProvider implements InstanceProvider {
    public final AppComponent component;
    /**
     * Index for the switch in get(). Negative values and values above 16 all fall to the default
     * branch, which returns the ContextHolder.
     */
    public final int providerIndex;

    public ComponentProvider(AppComponent appComponent, int i) {
        this.providerIndex = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.providerIndex;
        AppComponent appComponent = this.component;
        switch (i) {
            case 0:
                CachingPolicy cachingPolicy = (CachingPolicy) appComponent.requestNetworkCachingPolicyProvider.get();
                Guards.checkProvided(cachingPolicy);
                return cachingPolicy;
            case 1:
                CustomEventTransport customEventTransport = (CustomEventTransport) appComponent.customEventTransportProvider.get();
                Guards.checkProvided(customEventTransport);
                return customEventTransport;
            // The inner switch sees the same index as the outer one, so with i equal to 2 it takes
            // the upload provider branch.
            case 2: {
                Connection connection;
                switch (i) {
                    case 2:
                        connection = (Connection) appComponent.uploadProvider.get();
                        Guards.checkProvided(connection);
                        break;
                    default:
                        connection = (Connection) appComponent.cacheProvider.get();
                        Guards.checkProvided(connection);
                        break;
                }
                return connection;
            }
            case 3:
                // Dereferencing partnerApp makes a null field fail with NullPointerException
                // before the spec is built. Nothing else is read from it.
                appComponent.partnerApp.getClass();
                Long limit = 1L;
                // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
                Long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
                String missing = "";
                if (limit == null) {
                    missing = "".concat(" limit");
                }
                if (timeToLiveMillis == null) {
                    missing = p1_2.g(missing, " timeToLiveMillis");
                }
                // Names of any null properties are collected into a single IllegalStateException
                // message. With both values set above, missing stays empty and the spec is
                // returned.
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                // The key, limit 1 and TTL 86,400,000 ms are passed to LimiterSpec in that order.
                return new LimiterSpec("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLiveMillis);
            case 4:
                // Reads executorProvider but casts its value to Application, so that binding has
                // to supply the Application instance.
                Application application = (Application) appComponent.executorProvider.get();
                Guards.checkProvided(application);
                return application;
            case 5: {
                Executor executor;
                // With i equal to 5, the inner switch takes its case 5 and returns the blocking
                // executor.
                switch (i) {
                    case 5:
                        executor = (Executor) appComponent.blockingExecutorProvider.get();
                        Guards.checkProvided(executor);
                        break;
                    default:
                        executor = (Executor) appComponent.backgroundExecutorProvider.get();
                        Guards.checkProvided(executor);
                        break;
                }
                return executor;
            }
            case 6:
                StorageClient storageClient = (StorageClient) appComponent.storageClientProvider.get();
                Guards.checkProvided(storageClient);
                return storageClient;
            case 7:
                // The dereference only fails fast if rateLimiterConfig is null. Each call returns
                // a fresh PartnerClient.
                appComponent.rateLimiterConfig.getClass();
                return new PartnerClient();
            case 8:
                FetchPolicy fetchPolicy = (FetchPolicy) appComponent.policyProvider.get();
                Guards.checkProvided(fetchPolicy);
                return fetchPolicy;
            case 9:
                InAppSource inAppSource = (InAppSource) appComponent.inAppProvider.get();
                Guards.checkProvided(inAppSource);
                return inAppSource;
            case 10:
                TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
                Guards.checkProvided(timeSource);
                return timeSource;
            case 11:
                TelemetryLogger telemetryLogger = (TelemetryLogger) appComponent.inAppExperimentTelemetryLoggerProvider.get();
                Guards.checkProvided(telemetryLogger);
                return telemetryLogger;
            case 12: {
                Executor executor;
                // Here i is 12, which matches no inner case, so the default branch returns the
                // background executor. Indices 5 and 12 therefore give the blocking and background
                // executors respectively.
                switch (i) {
                    case 5:
                        executor = (Executor) appComponent.blockingExecutorProvider.get();
                        Guards.checkProvided(executor);
                        break;
                    default:
                        executor = (Executor) appComponent.backgroundExecutorProvider.get();
                        Guards.checkProvided(executor);
                        break;
                }
                return executor;
            }
            case 13: {
                Connection connection;
                // Index 13 matches no inner case, so it returns the cache provider's value cast to
                // Connection. Index 2 returns the upload provider's value instead.
                switch (i) {
                    case 2:
                        connection = (Connection) appComponent.uploadProvider.get();
                        Guards.checkProvided(connection);
                        break;
                    default:
                        connection = (Connection) appComponent.cacheProvider.get();
                        Guards.checkProvided(connection);
                        break;
                }
                return connection;
            }
            case 14:
                PendingEvents pendingEvents = (PendingEvents) appComponent.pendingEventProvider.get();
                Guards.checkProvided(pendingEvents);
                return pendingEvents;
            case 15:
                Scheduler scheduler = (Scheduler) appComponent.schedulerInterfaceProvider.get();
                Guards.checkProvided(scheduler);
                return scheduler;
            case 16:
                RateLimiter rateLimiter = (RateLimiter) appComponent.rateLimiterProvider.get();
                Guards.checkProvided(rateLimiter);
                return rateLimiter;
            default:
                ContextHolder contextHolder = (ContextHolder) appComponent.applicationContextProvider.get();
                Guards.checkProvided(contextHolder);
                return contextHolder;
        }
    }
}
