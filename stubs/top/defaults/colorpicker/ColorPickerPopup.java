// Stand-in for the colour picker library's ColorPickerPopup, its Builder and its ColorPickerObserver,
// which no registry here serves.
package top.defaults.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.impl.adview.activity.b.m_2;

/**
 * Shows a {@link ColorPickerView} with a swatch of the current colour in a dialog; OK dismisses
 * it and reports the colour to the observer (through the app's m_2 kind 3 click listener, which
 * holds that step), Cancel only dismisses.
 */
public final class ColorPickerPopup {

    public final Builder builder;
    /** The open dialog, once shown. */
    public Dialog dialog;

    public ColorPickerPopup(Builder builder) {
        this.builder = builder;
    }

    /** Opens the dialog; it is centred on the screen, so the anchor does not place it. */
    public void show(View anchor, ColorPickerObserver observer) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        ColorPickerView picker = new ColorPickerView(context);
        picker.setBrightnessEnabled(builder.enableBrightness);
        picker.setIndicatorShown(builder.showIndicator);
        picker.setColor(builder.initialColor);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * density)));

        View swatch = new View(context);
        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (32 * density));
        swatchParams.topMargin = padding / 2;
        root.addView(swatch, swatchParams);

        TextView value = new TextView(context);
        value.setVisibility(builder.showValue ? View.VISIBLE : View.GONE);
        root.addView(value);
        picker.subscribe((color, fromUser) -> {
            swatch.setBackgroundColor(color);
            value.setText(String.format("#%06X", color & 0xFFFFFF));
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(builder.cancelTitle);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button ok = new Button(context);
        ok.setText(builder.okTitle);
        ok.setOnClickListener(new m_2(this, observer, picker, 3));
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        // A Dialog holds the picker here, where the library shows a PopupWindow.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.show();
    }

    /** Options of a popup, set through the fields by the caller. */
    public static final class Builder {

        public final Context context;
        public int initialColor = Color.WHITE;
        public boolean enableBrightness = true;
        /** Accepted, but the picker always gives opaque colours. */
        public boolean enableAlpha;
        public String okTitle = "OK";
        public String cancelTitle = "Cancel";
        public boolean showIndicator = true;
        /** Shows the colour's hex value. */
        public boolean showValue = true;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** Hears the colour chosen when the popup's OK button was pressed. */
    public interface ColorPickerObserver {

        void onColorPicked(int color);
    }
}
