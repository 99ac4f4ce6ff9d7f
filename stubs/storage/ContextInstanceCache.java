// Stand-in for AGConnect's (Huawei) per-app config instance that InstanceCache.getInstance creates.
package storage;

import android.content.Context;

import app.cache.InstanceCache;
import app.config.FilterKind;

public final class ContextInstanceCache extends InstanceCache {
    public final Context context;
    public final String identifier;

    public ContextInstanceCache(Context context, String identifier) {
        this.context = context;
        this.identifier = identifier;
    }

    /** No route policy is configured, so the unknown one (level 0). */
    @Override
    public FilterKind getMode() {
        return FilterKind.ZERO;
    }

    /** No config file is read, so no key has a value. */
    @Override
    public String getString(String key) {
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getDefaultKey() {
        return identifier;
    }
}
