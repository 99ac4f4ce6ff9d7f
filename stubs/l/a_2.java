// Stand-in for Play In-App Update's Dagger module (minified name): it holds the context.
package l;

import android.content.Context;

public class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
