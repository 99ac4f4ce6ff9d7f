/*
 * Shows pictures loaded with Glide from the list's strings. Cells reuse the Thumbnails layout with
 * the caption left out, and a tap passes the holder to ClickDispatcher kind 8.
 */
package photo.filters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.listeners2.ClickDispatcher;
import photo.listeners.ItemClickListener;

/**
 * Strip of pictures given by asset URL (stickers, overlays); a tap goes through ClickDispatcher
 * kind 8 to listener.
 */
public final class StickersAdapter extends RecyclerView.Adapter<StickerHolder> {
    public final Context context;
    public final List items;
    public final ItemClickListener listener;

    public StickersAdapter(Context context, List items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = Thumbnails.cell(parent.getContext());
        ImageView image = Thumbnails.image(parent.getContext(), cell);
        // This overrides the CENTER_CROP set by Thumbnails.image, so the whole picture fits inside
        // the square without being cut.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new StickerHolder(cell, image);
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, int position) {
        // Every item must be a String; any other type throws ClassCastException here.
        Glide.with(context).load((String) items.get(position)).into(holder.image);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 8, holder));
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty strip instead of throwing.
        return items == null ? 0 : items.size();
    }
}
