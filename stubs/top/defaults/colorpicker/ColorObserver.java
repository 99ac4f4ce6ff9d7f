// Stand-in for the colour picker library's ColorObserver (com.github.duanhong169:colorpicker), which no registry here serves.
package top.defaults.colorpicker;

/** Told each time a {@link ColorPickerView} changes its colour. */
public interface ColorObserver {

    /** fromUser is true when a touch chose the colour, false when code set it. */
    void onColor(int color, boolean fromUser);
}
