package photo.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell of the text tools strip: the tool's icon and title.
 */
public final class TextToolViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;

    /**
     * Views are built and passed in by the adapter; the holder only keeps them.
     */
    public TextToolViewHolder(View itemView, ImageView icon, TextView title) {
        super(itemView);
        this.icon = icon;
        this.title = title;
    }
}
