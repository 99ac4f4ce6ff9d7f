package app.hints;

import android.view.View;

import com.applovin.exoplayer2.a.c_2;
import com.renvilin.photobgremover.Activities.AutoRemBgActivity;

import lc.OverlayListener;

/**
 * The middle of the remove-background hint tour: when the "Erase" hint is dismissed it shows the
 * flip hint, then the move hint, whose dismissal goes on to the "Replace" and "Cut Bg" hints with
 * the last two texts.
 */
public final class HintChain implements OverlayListener {

    public final AutoRemBgActivity activity;
    public final String flipText;
    public final String moveText;
    public final String replaceText;
    public final String cutBgText;
    /** 0 while the flip hint is next, 1 once it is showing and the move hint is next. */
    public final int step;

    public HintChain(AutoRemBgActivity activity, String flipText, String moveText, String replaceText, String cutBgText) {
        this(activity, flipText, moveText, replaceText, cutBgText, 0);
    }

    private HintChain(AutoRemBgActivity activity, String flipText, String moveText, String replaceText, String cutBgText, int step) {
        this.activity = activity;
        this.flipText = flipText;
        this.moveText = moveText;
        this.replaceText = replaceText;
        this.cutBgText = cutBgText;
        this.step = step;
    }

    @Override
    public void onDismiss(View view) {
        // The step is final, so each stage builds a new chain: step 0 shows the flip hint with a
        // chain at step 1, and dismissing that one shows the move hint.
        if (step == 0) {
            AutoRemBgActivity.showOverlay(activity, "Flip", flipText, activity.flipTab,
                    new HintChain(activity, flipText, moveText, replaceText, cutBgText, 1));
        } else {
            // Every step other than 0 takes this branch, which shows the move hint over the manual
            // tab.
            AutoRemBgActivity.showOverlay(activity, "Move", moveText, activity.manualTab,
                    new c_2(activity, replaceText, cutBgText, 0));
        }
    }
}
