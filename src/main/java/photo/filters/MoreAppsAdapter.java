/*
 * Fills the "More apps" list from a list of LinkItems. Each row's icon is loaded with Glide from
 * the item's iconPath. Its tap listener wraps the item itself, so the tap carries that item and
 * not a position.
 */
package photo.filters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.za.backgroundchanger.photoeditor.R;

import java.util.List;

import app.listeners2.ClickDispatcher;
import models.LinkItem;

/**
 * The Dashboard's "More apps" list: each row shows an app icon, and a tap opens the app's store
 * page (ClickDispatcher kind 6).
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.LinkHolder> {
    /**
     * Glide is tied to this activity's lifecycle.
     */
    public final Activity context;
    public final List<LinkItem> items;

    public MoreAppsAdapter(Activity context, List<LinkItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_row_more_apps, parent, false));
    }

    @Override
    public final void onBindViewHolder(LinkHolder holder, int position) {
        LinkItem item = items.get(position);
        Glide.with(context).load(item.iconPath).into(holder.icon);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 6, item));
    }

    @Override
    public final int getItemCount() {
        // There is no null check, so items must not be null.
        return items.size();
    }

    /**
     * The icon is looked up once when the row is created, not on each bind.
     */
    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public LinkHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_app_icon);
        }
    }
}
