/*
 * Fills thumbnail cells of a strip from BackgroundItem entries. Each bind loads the item's
 * picture, marks the cell if its position is selectedPosition, and gives the cell a click listener
 * built from the adapter, holder and item.
 */
package photo.filters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.adview.activity.b.m_2;
import com.bumptech.glide.Glide;

import java.util.List;

import models.BackgroundItem;
import photo.listeners.ItemClickListener;

/**
 * Strip of backgrounds (modes 0 and 1), colours or frames (mode 2): each cell shows the item's
 * asset or drawable; the selected cell is framed. A tap goes through m_2 kind 2 to listener.
 */
public final class BackgroundAdapter extends RecyclerView.Adapter<BackgroundViewHolder> {
    public final Context context;
    /**
     * An untyped list; onBindViewHolder casts each element to BackgroundItem.
     */
    public final List items;
    public final int mode;
    public final ItemClickListener listener;
    /**
     * -1 selects no cell. It is only compared during binding, so a change shows after the cells
     * rebind.
     */
    public int selectedPosition = -1;

    public BackgroundAdapter(Context context, List items, int mode, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = Thumbnails.cell(parent.getContext());
        return new BackgroundViewHolder(cell, Thumbnails.image(parent.getContext(), cell));
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position) {
        BackgroundItem item = (BackgroundItem) items.get(position);
        // A path wins over resId. resId 0 or -1 clears the image, so a recycled cell doesn't keep
        // the old picture.
        if (item.path != null) {
            Glide.with(context).load(item.path).into(holder.image);
        } else if (item.resId > 0) {
            holder.image.setImageResource(item.resId);
        } else {
            holder.image.setImageDrawable(null);
        }
        Thumbnails.markSelected(holder, position == selectedPosition);
        holder.itemView.setOnClickListener(new m_2(this, holder, item, 2));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
