/*
 * Supplies one of three values from an InflaterModule through get(), chosen by the fixed selector:
 * 0 gives its DialogConfig, 1 its AppStore, and any other value a LayoutInflater.
 */
package app.di;

import android.content.Context;
import android.view.LayoutInflater;

import checks.NullCheck;
import dialog.DialogConfig;
import inject.InstanceSource;
import storage.AppStore;

public final class InflaterModuleProvider implements InstanceSource {

    public final int selector;
    public final InflaterModule holder;

    public InflaterModuleProvider(InflaterModule holder, int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final Object get()
    {
        switch (selector)
        {
            case 0:
            {
                DialogConfig settings = holder.settings;
                NullCheck.ensureNotNull(settings);
                return settings;
            }

            case 1:
            {
                AppStore store = holder.store;
                NullCheck.ensureNotNull(store);
                return store;
            }

            default:
            {
                // Unlike the stored fields, the inflater is looked up in the application's system
                // services on each call, so a null application throws NullPointerException here.
                LayoutInflater inflater = (LayoutInflater) holder.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                NullCheck.ensureNotNull(inflater);
                return inflater;
            }
        }
    }
}
