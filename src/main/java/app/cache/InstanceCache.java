/*
 * Keeps one instance per app id in a static map, creating a ContextInstanceCache on the first
 * request and holding the shared lock so that concurrent callers asking for the same id get the
 * same object.
 */
package app.cache;

import android.content.Context;

import app.config.ConfigSource;

import storage.ContextInstanceCache;

import java.util.HashMap;

public abstract class InstanceCache implements ConfigSource {

    public static final HashMap cache = new HashMap();
    public static final Object lock = new Object();

    // Returns the instance stored under the key, creating and caching it on first request.
    public static InstanceCache getInstance(Context context, String appId) {
        InstanceCache instance;
        synchronized (lock) {
            instance = (InstanceCache) cache.get(appId);
            if (instance == null) {
                // Only the context from the first call for an id is kept; later calls with that id
                // return the cached object and ignore their context.
                instance = new ContextInstanceCache(context, appId);
                cache.put(appId, instance);
            }
        }
        return instance;
    }
}
