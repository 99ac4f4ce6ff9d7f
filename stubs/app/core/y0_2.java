// Stand-in for AppCompat's ToolbarActionBar (package-private in AppCompat; minified name): g is its decor toolbar, h the window callback.
package app.core;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

public class y0_2 {
    public final DecorToolbar g;
    public final Window.Callback h;

    public y0_2(DecorToolbar toolbar, Window.Callback callback) {
        this.g = toolbar;
        this.h = callback;
    }
}
