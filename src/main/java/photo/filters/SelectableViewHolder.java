/*
 * Holds one list row's thumbnail and check box as public fields, which start null; the constructor
 * only passes the row view on.
 */
package photo.filters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public CheckBox checkBox;

    public SelectableViewHolder(View itemView) {
        super(itemView);
    }
}
