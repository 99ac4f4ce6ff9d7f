// Stand-in for GuideView's GuideListener (com.github.mreram:showcaseview, under the invented name the code uses), which no registry here serves.
package lc;

import android.view.View;

public interface OverlayListener {

    /** The hint was dismissed; view is the view it pointed at. */
    void onDismiss(View view);
}
