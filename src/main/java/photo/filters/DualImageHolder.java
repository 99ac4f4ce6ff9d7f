package photo.filters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image row of the picker grids (SavedImagesAdapter mode 0): the picture and the transparency
 * checkerboard behind it. The fields are assigned by the adapter after the holder is built.
 */
public final class DualImageHolder extends RecyclerView.ViewHolder {
    /**
     * Both stay null until the adapter assigns them after construction.
     */
    public ImageView primaryImage;
    public ImageView secondaryImage;

    public DualImageHolder(View itemView) {
        super(itemView);
    }
}
