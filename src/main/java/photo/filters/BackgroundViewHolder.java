/*
 * Keeps a strip cell together with its thumbnail ImageView, so binding sets the picture without
 * looking the view up.
 */
package photo.filters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell of the backgrounds and frames strips.
 */
public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public BackgroundViewHolder(View itemView, ImageView image) {
        super(itemView);
        this.image = image;
    }
}
