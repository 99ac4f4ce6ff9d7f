package photo.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell of the filter and crop strips: a thumbnail with the item's name.
 */
public final class FilterHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name;

    /**
     * Views are found and passed in by the adapter that builds the cell; this holder does no
     * lookup of its own.
     */
    public FilterHolder(View itemView, ImageView image, TextView name) {
        super(itemView);
        this.image = image;
        this.name = name;
    }
}
