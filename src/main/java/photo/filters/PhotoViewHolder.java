/*
 * Holds one list row's views as public fields (a thumbnail, a container and three text views),
 * which start null; the constructor only passes the row view on.
 */
package photo.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public RelativeLayout container;
    public TextView titleText;
    public TextView labelText;
    public TextView detailText;

    public PhotoViewHolder(View itemView) {
        super(itemView);
    }
}
