/*
 * Turns a click on one of the profile screen's save-quality options into a call on
 * ProfileMakerActivity#updateQualityOptions. It passes through the five TextViews and the
 * container it was built with. The only difference between instances is action, which sets the
 * option number sent.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvilin.photobgremover.Activities.ProfileMakerActivity;

/**
 * Save-quality option click listener for ProfileMakerActivity.
 *
 * Mirrors EditToolClickListener: forwards the click to ProfileMakerActivity#updateQualityOptions with a fixed
 * number; `action` 0, 1 and 2 pass 1, 2 and 3; any other value passes 4.
 */
public final class ProfileToolClickListener implements View.OnClickListener {

    public final ProfileMakerActivity activity;
    /**
     * All five tabs go to every call in construction order, so the activity receives the whole
     * option row each time, whichever option was clicked.
     */
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public final TextView tab5;
    public final LinearLayout toolsContainer;
    public final int action;

    public ProfileToolClickListener(
            ProfileMakerActivity activity,
            TextView tab1,
            TextView tab2,
            TextView tab3,
            TextView tab4,
            TextView tab5,
            LinearLayout toolsContainer,
            int action
    ) {
        this.activity = activity;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.toolsContainer = toolsContainer;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Example: action 2 sends 3. Action 3 and every other unmatched value send 4, so past this
        // switch the activity cannot tell those values apart.
        switch (action) {
            case 0:
                activity.updateQualityOptions(1, tab1, tab2, tab3, tab4, tab5, toolsContainer);
                break;
            case 1:
                activity.updateQualityOptions(2, tab1, tab2, tab3, tab4, tab5, toolsContainer);
                break;
            case 2:
                activity.updateQualityOptions(3, tab1, tab2, tab3, tab4, tab5, toolsContainer);
                break;
            default:
                activity.updateQualityOptions(4, tab1, tab2, tab3, tab4, tab5, toolsContainer);
                break;
        }
    }
}
