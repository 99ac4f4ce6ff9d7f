// Stand-in for Material's package-private FloatingActionButtonImpl as its pre-draw listener sees it (follows the button's rotation).
package fab;

import android.view.View;

public class RotationListener {
    public final View view;
    public float lastRotation;

    public RotationListener(View view) {
        this.view = view;
        this.lastRotation = view.getRotation();
    }

    /** Called when the button's rotation has changed; the stand-in has no shadow or drawable to update. */
    public void refresh() {
    }
}
