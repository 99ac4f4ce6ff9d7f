package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences: the first-launch flag "IsFirstTimeLaunch" (intro cards, splash) and
 * the hint-tour flag "is_guided_view_showed" (remove-background screen). Callers read through
 * {@link #preferences} and write through {@link #editor}, then commit.
 */
public final class AppHelper {

    /**
     * The stored flags live in the file of this name, so renaming it loses them.
     */
    private static final String PREFS_NAME = "app_helper";

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // One editor is made and kept. Writes made through it reach preferences only after commit
        // or apply.
        this.editor = this.preferences.edit();
    }
}
