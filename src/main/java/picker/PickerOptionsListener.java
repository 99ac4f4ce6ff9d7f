package picker;

/** The choice made in the picker dialog of ImagePickerActivity.showPickerDialog. */
public interface PickerOptionsListener {

    /**
     * Called for the dialog's camera entry.
     */
    void onTakeCameraSelected();

    /**
     * Called for the gallery entry.
     */
    void onChooseGallerySelected();
}
