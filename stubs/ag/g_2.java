// Stand-in for the colour picker library's ColorPickerPopup.ColorPickerObserver (minified name the code uses), which no registry here serves.
package ag;

public interface g_2 {

    /** The colour chosen when the popup's OK button was pressed. */
    void b(int color);
}
