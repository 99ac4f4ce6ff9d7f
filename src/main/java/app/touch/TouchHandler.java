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
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (kind == 1) {
                ((EditImageActivity) owner).onTouchSourceImage();
            } else {
                ((ProfileMakerActivity) owner).onTouchSourceImage();
            }
        }
        return true;
    }
}
