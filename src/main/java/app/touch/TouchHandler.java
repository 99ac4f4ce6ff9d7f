package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.renvilin.photobgremover.Activities.EditImageActivity;
import com.renvilin.photobgremover.Activities.ProfileMakerActivity;

/**
 * A tap on the free canvas area (kind 1: the edit screen, kind 2: the profile card) closes the
 * open tool panel, as a tap on the picture does.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public TouchHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The edit screen acts when the finger lifts and the card acts on first touch. Any kind
        // other than 1 takes the card path.
        if (kind == 1 && event.getActionMasked() == MotionEvent.ACTION_UP) {
            ((EditImageActivity) owner).onTouchSourceImage();
        } else if (kind != 1 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ((ProfileMakerActivity) owner).onTouchSourceImage();
        }
        // The card lets the touch through to the photo under it, which can then be moved and zoomed.
        return kind == 1;
    }
}
