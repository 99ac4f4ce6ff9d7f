// Stand-in for a Play In-App Update internal object built on the context (minified name).
package a8;

import android.content.Context;

public class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }
}
