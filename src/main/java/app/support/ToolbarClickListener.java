/*
 * Handles clicks for MainActivity with three behaviours. Action 0 closes the exit dialog if one
 * exists. Action 1 closes the purchase dialog. Any other action opens the privacy policy address,
 * taken from the string resources, with an ACTION_VIEW intent.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;

    public final MainActivity activity;

    public ToolbarClickListener(MainActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        MainActivity activity = this.activity;

        switch (action) {
            case 0:
                if (activity.exitDialog != null) activity.exitDialog.dismiss();
                break;
            case 1:
                // purchaseDialog must already be set before this listener fires.
                activity.purchaseDialog.dismiss();
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(activity.getResources()
                        .getString(R.string.account_privacy_policy_url)));
                activity.startActivity(intent);
                break;
        }
    }

}
