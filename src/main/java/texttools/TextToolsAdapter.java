/*
 * Binds each EditOption into a cell built in code by Thumbnails. The title goes to the caption,
 * and the icon name is resolved as a drawable of the app's own package. Each bind attaches a fresh
 * click listener holding the adapter, holder and option.
 */
package texttools;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.adview.activity.b.m_2;

import java.util.List;

import models.EditOption;
import photo.filters.TextToolViewHolder;
import photo.filters.Thumbnails;

/**
 * Strip of the text tools (options, colour, format, stroke, neon, shadow, disable); a tap goes
 * through m_2 kind 1, which opens the tool's dialog while the strip is enabled. listener carries
 * the panel and its font list.
 */
public final class TextToolsAdapter extends RecyclerView.Adapter<TextToolViewHolder> {
    public final Activity activity;
    public final List items;
    public final Object listener;
    public boolean enabled = true;

    public TextToolsAdapter(Activity activity, List items, Object listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TextToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = Thumbnails.cell(parent.getContext());
        ImageView icon = Thumbnails.image(parent.getContext(), cell);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new TextToolViewHolder(cell, icon, Thumbnails.caption(parent.getContext(), cell));
    }

    @Override
    public void onBindViewHolder(TextToolViewHolder holder, int position) {
        EditOption option = (EditOption) items.get(position);
        holder.title.setText(option.title);
        // getIdentifier gives 0 when no drawable has that name, as does a null name here. Both
        // cases clear the icon, so a recycled cell does not keep the previous row's image.
        int icon = option.icon == null ? 0
                : activity.getResources().getIdentifier(option.icon, "drawable", activity.getPackageName());
        if (icon != 0) {
            holder.icon.setImageResource(icon);
        } else {
            holder.icon.setImageDrawable(null);
        }
        // A new listener on every bind, so a recycled holder always reports the option it now
        // shows.
        holder.itemView.setOnClickListener(new m_2(this, holder, option, 1));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
