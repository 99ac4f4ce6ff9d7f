package com.applovin.impl.a.a;

import android.app.Activity;
import android.view.View;

import com.renvilin.photobgremover.Activities.DashboardActivity;
import com.renvilin.photobgremover.Activities.IntroCardsActivity;
import com.renvilin.photobgremover.CropPlugin.CropImageActivity;
import com.za.backgroundchanger.photoeditor.R;

/**
 * Click listener shared by several screens; the kind picks the action:
 * 7, 11, 16: toolbar navigation of the remove-background, profile-maker and text-input screens,
 * which acts as Back;
 * 8: the Dashboard exit dialog's exit button, which closes the app;
 * 10: the intro cards' button, which goes to the next card or, on the last card, to the Dashboard.
 * 17: the crop screen's buttons: Done crops and returns the result, the rotate buttons turn the
 * image a quarter left or right, and Close leaves.
 */
public final class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds without a case of their own, 7, 11 and 16 among them, fall to default, which needs
        // owner to be an Activity.
        switch (kind) {
            case 8:
                DashboardActivity dashboard = (DashboardActivity) owner;
                // The dialog is dismissed first so its window does not outlive the activities
                // closed below.
                dashboard.exitDialog2.dismiss();
                // This closes this activity and the ones below it in the task that share its
                // affinity.
                dashboard.finishAffinity();
                return;
            case 10:
                IntroCardsActivity intro = (IntroCardsActivity) owner;
                int next = intro.viewPager.getCurrentItem() + 1;
                // On the last card next equals the length, for example 3 with three layouts, so
                // the press launches the Dashboard instead of paging past the end.
                if (next < intro.layoutIds.length) {
                    intro.viewPager.setCurrentItem(next);
                } else {
                    intro.launchDashboard();
                }
                return;
            case 17:
                CropImageActivity crop = (CropImageActivity) owner;
                int id = view.getId();
                if (id == R.id.buttonDone) {
                    // getCroppedBitmap returns null when there is no image, so onCropped may
                    // receive null. The screen stays open here.
                    crop.rotationListener.onCropped(crop.cropView.getCroppedBitmap());
                } else if (id == R.id.buttonRotateLeft) {
                    crop.cropView.rotateImage(-90);
                } else if (id == R.id.buttonRotateRight) {
                    crop.cropView.rotateImage(90);
                } else {
                    // Any other id, Close included, finishes without passing a crop.
                    crop.finish();
                }
                return;
            default:
                ((Activity) owner).onBackPressed();
        }
    }
}
