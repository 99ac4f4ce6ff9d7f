package photo.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the saved preview's share strip: the target's icon on its coloured background, and its
 * name.
 */
public final class ShareOptionHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are null until ShareAdapter.onCreateViewHolder fills them, which happens before
     * any bind.
     */
    public ImageView icon;
    public View background;
    public TextView name;

    public ShareOptionHolder(View itemView) {
        super(itemView);
    }
}
