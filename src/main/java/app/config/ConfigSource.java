/*
 * Supplies a FilterKind mode, strings looked up by key, an Android Context and a default key.
 */
package app.config;

import android.content.Context;

public interface ConfigSource {
    FilterKind getMode();

    String getString(String key);

    Context getContext();

    String getDefaultKey();
}
