/*
 * Holds a strip cell and its image view. StickersAdapter creates both and loads a picture into the
 * image on each bind.
 */
package photo.filters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell of the stickers and overlays strips.
 */
public final class StickerHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public StickerHolder(View itemView, ImageView image) {
        super(itemView);
        this.image = image;
    }
}
