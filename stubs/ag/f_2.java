// Stand-in for the colour picker library's ColorPickerPopup.Builder (minified name the code uses), which no registry here serves.
package ag;

import android.content.Context;
import android.graphics.Color;

/** Options of an {@link h_2} popup, set through the fields by the caller. */
public final class f_2 {

    public final Context a;
    /** initial colour */
    public int b = Color.WHITE;
    /** brightness enabled */
    public boolean c = true;
    /** alpha enabled; accepted, but the picker always gives opaque colours */
    public boolean d;
    /** OK button title */
    public String e = "OK";
    /** cancel button title */
    public String f = "Cancel";
    /** indicator shown */
    public boolean g = true;
    /** value (hex text) shown */
    public boolean h = true;

    public f_2(Context context) {
        this.a = context;
    }
}
