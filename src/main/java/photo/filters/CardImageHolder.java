package photo.filters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swatch row of the text-colour list (SavedImagesAdapter mode 1): the colour view, the selection
 * card and the picker icon. The fields are assigned by the adapter after the holder is built.
 */
public final class CardImageHolder extends RecyclerView.ViewHolder {
    /**
     * These fields stay null until the adapter assigns them after construction.
     */
    public View container;
    public CardView card;
    public ImageView image;

    public CardImageHolder(View itemView) {
        super(itemView);
    }
}
