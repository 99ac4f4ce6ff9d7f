package picker;

import android.app.Dialog;
import android.view.View;

/** A button of the picker dialog: closes the dialog, then passes on the camera (0) or gallery (1) choice. */
public final class DialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PickerOptionsListener listener;
    public final int option;

    public DialogClickListener(Dialog dialog, PickerOptionsListener listener, int option) {
        this.dialog = dialog;
        this.listener = listener;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is closed whichever option runs.
        dialog.dismiss();
        // Any option other than 0 counts as gallery.
        if (option == 0) {
            listener.onTakeCameraSelected();
        } else {
            listener.onChooseGallerySelected();
        }
    }
}
