/*
 * Shows a strip of named choices, scaling a preview bitmap once in the constructor and reusing
 * that one thumbnail in every cell. Cells are built with the Thumbnails helpers. Each bind sets
 * the name, shows or hides the thumbnail, and frames the cell whose position equals
 * selectedPosition.
 */
package photo.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners2.ClickDispatcher;
import model.FilterItem;
import photo.listeners.ItemClickListener;

/**
 * Strip of named choices: mode 1 lists filters over a small copy of the preview picture, mode 0
 * crop shapes by name. The selected cell is framed; a tap goes through ClickDispatcher kind 9.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterHolder> {
    public final Context context;
    public final List items;
    public final ItemClickListener listener;
    public final int mode;
    public final Bitmap thumbnail;
    /**
     * -1 matches no position, so no cell is framed.
     */
    public int selectedPosition = -1;

    /**
     * Only a Bitmap preview yields a thumbnail; any other value leaves it null, so every image is
     * hidden. Example at density 2: size is 128 px, and a 1000x500 source gives scale 0.128 and a
     * 128x64 copy. A 100x50 source keeps scale 1 because of the min, so small pictures are never
     * enlarged. The Math.max(1, …) guards keep the divisor and both sides at least 1 px.
     */
    public FilterAdapter(Context context, List items, Object preview, ItemClickListener listener, int mode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.mode = mode;
        Bitmap thumb = null;
        if (preview instanceof Bitmap) {
            Bitmap source = (Bitmap) preview;
            int size = Thumbnails.dp(context, Thumbnails.SIZE_DP);
            float scale = Math.min(1f, (float) size / Math.max(1, Math.max(source.getWidth(), source.getHeight())));
            thumb = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), true);
        }
        this.thumbnail = thumb;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = Thumbnails.cell(parent.getContext());
        return new FilterHolder(cell, Thumbnails.image(parent.getContext(), cell), Thumbnails.caption(parent.getContext(), cell));
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        Object item = items.get(position);
        // A FilterItem shows its name; anything else, such as a crop shape name, shows its string
        // form, and a null entry shows "null".
        holder.name.setText(item instanceof FilterItem ? ((FilterItem) item).name : String.valueOf(item));
        holder.image.setImageBitmap(thumbnail);
        // Crop shapes have no picture: the cell is their name.
        holder.image.setVisibility(thumbnail == null ? View.GONE : View.VISIBLE);
        // Runs on every bind, so a recycled cell loses a frame left over from an earlier position.
        Thumbnails.markSelected(holder, position == selectedPosition);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 9, holder));
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty strip instead of throwing.
        return items == null ? 0 : items.size();
    }
}
