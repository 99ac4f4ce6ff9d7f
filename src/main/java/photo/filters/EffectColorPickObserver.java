package photo.filters;

import top.defaults.colorpicker.ColorPickerPopup;

import models.ColorItem;

/**
 * Takes the colour chosen in the picker opened from a stroke, neon or shadow list: the list's
 * first item takes that colour and it is applied to the selected text layer.
 */
public final class EffectColorPickObserver implements ColorPickerPopup.ColorPickerObserver {
    public final ColorAdapter adapter;
    public final ColorItem item;

    public EffectColorPickObserver(ColorAdapter adapter, ColorItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onColorPicked(int color) {
        // The pick is stored in the passed item; a null item skips that step.
        if (item != null) {
            item.color = color;
        }
        // Frames the picker cell as the chosen colour.
        adapter.selectedPosition = 0;
        adapter.applyColor(color);
        // A full refresh clears the frame from the previously selected cell.
        adapter.notifyDataSetChanged();
    }
}
