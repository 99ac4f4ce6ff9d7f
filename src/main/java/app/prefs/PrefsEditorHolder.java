package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file and its editor, e.g. "originalSize" (the crop screen's source
 * size) or "is_in_app_purchased". Callers read through {@link #preferences} and write through
 * {@link #editor}, then commit.
 */
public final class PrefsEditorHolder {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefsEditorHolder(Context context, String fileName) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // One editor is kept per holder. Its changes are not visible through preferences until
        // commit or apply.
        this.editor = this.preferences.edit();
    }
}
