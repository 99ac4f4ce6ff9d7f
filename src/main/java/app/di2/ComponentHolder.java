package app.di2;

import android.app.Application;

import dialog.DialogConfig;
import storage.AppStore;

/**
 * Holds three dependencies that ComponentProvider hands out by selector. They are fixed at
 * construction.
 */
public final class ComponentHolder {

    public final AppStore store;
    public final DialogConfig settings;
    public final Application application;

    public ComponentHolder(AppStore store, DialogConfig settings, Application application) {
        this.store = store;
        this.settings = settings;
        this.application = application;
    }
}
