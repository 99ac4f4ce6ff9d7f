package com.applovin.impl.privacy.a;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.renvilin.photobgremover.MainActivity;

/**
 * "GOTO SETTINGS" button of the permission dialog (MainActivity.showSettingsDialog): closes the
 * dialog and opens this app's settings page, where the user can grant the permissions. The kind is
 * the one the caller passes (1).
 */
public final class k_2 implements DialogInterface.OnClickListener {
    public final MainActivity owner;
    public final int kind;
    public final Activity activity;

    public k_2(MainActivity owner, int kind, Activity activity) {
        this.owner = owner;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled before leaving, so it is gone when the user comes back.
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's name selects this app's details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // The result comes back to this activity's onActivityResult under request code 101.
        activity.startActivityForResult(intent, 101);
    }
}
