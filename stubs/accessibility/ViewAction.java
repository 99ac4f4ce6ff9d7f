// Stand-in for AndroidX's AccessibilityViewCommand as the merged lambdas implement it (one-argument perform).
package accessibility;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
