// Stand-in for the colour picker library's ColorPickerPopup (minified name the code uses), which no registry here serves.
package ag;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.impl.adview.activity.b.m_2;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Shows a {@link ColorPickerView} with a swatch of the current colour in a dialog; OK dismisses
 * it and reports the colour to the observer (through the app's m_2 kind 3 click listener, which
 * holds that step), Cancel only dismisses.
 */
public final class h_2 {

    public final f_2 a;
    /** The open dialog, once shown. */
    public Dialog b;

    public h_2(f_2 builder) {
        this.a = builder;
    }

    /** Opens the dialog; it is centred on the screen, so the anchor does not place it. */
    public void b(View anchor, g_2 observer) {
        Context context = a.a;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        ColorPickerView picker = new ColorPickerView(context);
        picker.setBrightnessEnabled(a.c);
        picker.setIndicatorShown(a.g);
        picker.setColor(a.b);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * density)));

        View swatch = new View(context);
        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (32 * density));
        swatchParams.topMargin = padding / 2;
        root.addView(swatch, swatchParams);

        TextView value = new TextView(context);
        value.setVisibility(a.h ? View.VISIBLE : View.GONE);
        root.addView(value);
        picker.subscribe((color, fromUser) -> {
            swatch.setBackgroundColor(color);
            value.setText(String.format("#%06X", color & 0xFFFFFF));
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(a.f);
        cancel.setOnClickListener(v -> b.dismiss());
        Button ok = new Button(context);
        ok.setText(a.e);
        ok.setOnClickListener(new m_2(this, observer, picker, 3));
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        b = new Dialog(context);
        b.setContentView(root);
        b.show();
    }
}
