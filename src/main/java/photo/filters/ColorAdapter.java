/*
 * Fills swatch cells from ColorItem entries: position 0 shows a picker icon and the rest show
 * their colour as a background, with the selected cell marked during binding. applyColor reads the
 * selected text layer through the session and puts the colour into its shadow, its stroke or both,
 * according to effectType. Sizes that are zero are replaced with small defaults so the colour
 * shows.
 */
package photo.filters;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.adview.activity.b.m_2;
import com.renvilin.photobgremover.Editor.MagicZTextView;

import java.util.List;

import app.editor.EditorSession;
import editor.BitmapSource;
import models.ColorItem;

/**
 * Colour list of the stroke, neon and shadow dialogs (effectType "stroke", "neon" or "shadow")
 * for the selected text layer. The first cell opens the colour picker, the others apply their
 * colour (m_2 kind 5).
 */
public final class ColorAdapter extends RecyclerView.Adapter<EffectColorViewHolder> {
    public final Activity activity;
    /**
     * Cast to EditorSession in applyColor.
     */
    public final BitmapSource session;
    public final String effectType;
    public final List items;
    public int selectedPosition = -1;
    /**
     * The shadow values last applied by applyColor.
     */
    public float shadowRadius, shadowDx, shadowDy;

    public ColorAdapter(Activity activity, BitmapSource session, String effectType, List items) {
        this.activity = activity;
        this.session = session;
        this.effectType = effectType;
        this.items = items;
    }

    @Override
    public EffectColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = Thumbnails.cell(parent.getContext());
        ImageView swatch = Thumbnails.image(parent.getContext(), cell);
        swatch.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ViewGroup.LayoutParams params = swatch.getLayoutParams();
        // Swatches are 36 dp square.
        params.width = params.height = Thumbnails.dp(parent.getContext(), 36);
        return new EffectColorViewHolder(cell, swatch);
    }

    @Override
    public void onBindViewHolder(EffectColorViewHolder holder, int position) {
        ColorItem item = (ColorItem) items.get(position);
        if (position == 0) {
            // Cell 0 drops any colour left from recycling and shows the picker icon; its item's
            // colour is not used.
            holder.swatch.setBackground(null);
            holder.swatch.setImageResource(android.R.drawable.ic_menu_edit);
        } else {
            // Clears an icon left from recycling before the colour is set.
            holder.swatch.setImageDrawable(null);
            holder.swatch.setBackground(new ColorDrawable(item.color));
        }
        Thumbnails.markSelected(holder, position == selectedPosition);
        holder.itemView.setOnClickListener(new m_2(this, holder, item, 5));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Applies a colour chosen in the picker to the selected text layer's effect, as a tap on a
     * listed colour does.
     */
    public void applyColor(int color) {
        if (session == null) {
            return;
        }
        EditorSession editorSession = (EditorSession) session;
        MagicZTextView textView = editorSession.getTextView(editorSession.getSelectedView());
        if (textView == null) {
            return;
        }
        switch (effectType) {
            case "shadow":
                // A zero radius or offset would hide the shadow, so each becomes 1. For example,
                // radius 0 and dx 4 give a shadow of radius 1 and dx 4.
                shadowRadius = textView.getShadowRadius() == 0 ? 1 : textView.getShadowRadius();
                shadowDx = textView.getShadowDx() == 0 ? 1 : textView.getShadowDx();
                shadowDy = textView.getShadowDy() == 0 ? 1 : textView.getShadowDy();
                textView.setShadowLayer(shadowRadius, shadowDx, shadowDy, color);
                break;
            case "stroke":
                // A stroke width of zero becomes 2 so the colour shows.
                textView.setStroke(textView.getStrokeWidth() == 0 ? 2 : textView.getStrokeWidth(), color);
                break;
            case "neon":
                shadowRadius = textView.getShadowRadius() == 0 ? 1 : textView.getShadowRadius();
                // Neon is a shadow with no offset, which glows evenly around the text, plus a
                // 1-width stroke in the same colour.
                textView.setShadowLayer(shadowRadius, 0, 0, color);
                textView.setStroke(1, color);
                break;
            default:
                break;
        }
    }
}
