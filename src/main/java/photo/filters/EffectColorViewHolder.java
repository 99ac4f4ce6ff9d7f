package photo.filters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell of the stroke, neon and shadow colour lists: a colour swatch, or the picker icon in the
 * first cell.
 */
public final class EffectColorViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shows either the picker icon as its drawable or a colour as its background.
     */
    public final ImageView swatch;

    public EffectColorViewHolder(View itemView, ImageView swatch) {
        super(itemView);
        this.swatch = swatch;
    }
}
