package app.di;

import android.app.Application;

import dialog.DialogConfig;
import storage.AppStore;

/**
 * Holds three dependencies that InflaterModuleProvider hands out by selector. They are fixed at
 * construction.
 */
public final class InflaterModule {

    public final AppStore store;
    public final DialogConfig settings;
    public final Application application;

    /**
     * Nulls are accepted here. They show up only when InflaterModuleProvider hands out that value.
     */
    public InflaterModule(AppStore store, DialogConfig settings, Application application) {
        this.store = store;
        this.settings = settings;
        this.application = application;
    }
}
