// Stand-in for a Base64 helper (minified name).
package eb;

import android.util.Base64;

public class a_2 {
    public static byte[] a(String value) {
        return Base64.decode(value, Base64.DEFAULT);
    }
}
