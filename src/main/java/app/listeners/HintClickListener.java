/*
 * When a hint overlay is dismissed, shows the next one on the activity's eraserTab and passes
 * showOverlay a HintChain built with four further hint texts.
 */
package app.listeners;

import android.view.View;

import com.renvilin.photobgremover.Activities.AutoRemBgActivity;

import app.hints.HintChain;
import lc.OverlayListener;

public final class HintClickListener implements OverlayListener {
    public final AutoRemBgActivity activity;

    public HintClickListener(AutoRemBgActivity autoRemBgActivity) {
        this.activity = autoRemBgActivity;
    }

    /**
     * A new HintChain is created on every dismissal, and the dismissed view is not used.
     */
    @Override
    public final void onDismiss(View view) {
        AutoRemBgActivity autoRemBgActivity = this.activity;
        AutoRemBgActivity.showOverlay(autoRemBgActivity, "Erase", "Use eraser tool to remove unnecessary\npart of your images easily", autoRemBgActivity.eraserTab, new HintChain(autoRemBgActivity, "Flip your image horizontally on a single click", "Click to change image position with\nyour fingertip anywhere on the screen", "Want to replace your image click here", "Click here to re-adjust image\nbackground automatically"));
    }
}
