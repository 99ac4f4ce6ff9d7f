// Stand-in for AppCompat's AppCompatDelegateImpl (package-private in AppCompat; minified name): o is its action bar.
package app.core;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

public class m0_2 {
    public ActionBar o;
    private final Context context;

    public m0_2(Context context, ActionBar actionBar) {
        this.context = context;
        this.o = actionBar;
    }

    // Sets up the window's action bar; the action bar here is given at construction.
    public void C() {
    }

    // The action bar's themed context, or the delegate's own when there is no action bar.
    public Context y() {
        return o != null ? o.getThemedContext() : context;
    }
}
