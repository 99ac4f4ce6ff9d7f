package preview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A list item that is a single preview image. */
public final class PreviewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public PreviewHolder(View itemView) {
        super(itemView);
        // The item view itself must be an ImageView, or this cast throws.
        this.imageView = (ImageView) itemView;
    }
}
