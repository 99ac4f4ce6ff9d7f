/*
 * Maps a radio button choice to a Bitmap.CompressFormat stored on the owning activity. kind
 * decides which activity type owner is cast to, and the checked id decides the format. The field
 * written is saveFormat on the edit screen and compressFormat on the profile screen.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.RadioGroup;

import com.renvilin.photobgremover.Activities.EditImageActivity;
import com.renvilin.photobgremover.Activities.ProfileMakerActivity;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

/**
 * Radio group listener that sets the save format (PNG or JPEG).
 *
 * `kind = 0` sets it on EditImageActivity, any other value on ProfileMakerActivity.
 */
public final class ImageFormatListener implements RadioGroup.OnCheckedChangeListener {

    public final MainActivity owner;
    public final int kind;

    public ImageFormatListener(MainActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (kind == 0) {
            // The cast requires owner to be an EditImageActivity. Any other MainActivity subclass
            // throws ClassCastException at the first check change.
            EditImageActivity editActivity = (EditImageActivity) owner;
            // An id other than the two radio buttons matches no case and leaves the current format
            // unchanged.
            switch (checkedId) {
                case R.id.radio_btn1:
                    editActivity.saveFormat = Bitmap.CompressFormat.PNG;
                    break;
                case R.id.radio_btn2:
                    editActivity.saveFormat = Bitmap.CompressFormat.JPEG;
                    break;
            }
        } else {
            ProfileMakerActivity profileActivity = (ProfileMakerActivity) owner;
            switch (checkedId) {
                case R.id.radio_btn1:
                    profileActivity.compressFormat = Bitmap.CompressFormat.PNG;
                    break;
                case R.id.radio_btn2:
                    profileActivity.compressFormat = Bitmap.CompressFormat.JPEG;
                    break;
            }
        }
    }
}
