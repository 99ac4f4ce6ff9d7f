/*
 * Fills the pages of the full-screen viewer. Each bind loads the picture with Glide from the
 * item's path and shows the file name, a "position / total" count and the full path. Every bind
 * also installs the page's listeners. The overlay's visibility depends on the shared showOverlay
 * and selectedPosition fields, so after these change, a rebind is what shows or hides it.
 */
package photo.filters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.za.backgroundchanger.photoeditor.R;

import java.io.File;
import java.util.List;

import app.listeners2.ClickDispatcher;
import models.SavedImageItem;

/**
 * Pages of the full-screen saved-images viewer. A tap on a page shows or hides its overlay
 * (ClickDispatcher kind 4), which offers share (kind 5) and delete (DeleteClickListener).
 */
public final class ImageSliderAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    public final Activity activity;
    public final List<SavedImageItem> items;
    /** Carries the saved-images adapter (owner) and the viewer dialog (layoutManager). */
    public final FilterItemClickListener dialogHolder;
    /**
     * Both must hold for the overlay to show: showOverlay is true and selectedPosition is the page
     * being bound.
     */
    public boolean showOverlay;
    public int selectedPosition = -1;

    public ImageSliderAdapter(Activity activity, List<SavedImageItem> items, FilterItemClickListener dialogHolder) {
        this.activity = activity;
        this.items = items;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_row_image_slider, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.iv_slider_image);
        holder.container = view.findViewById(R.id.rl_slider_overlay);
        holder.titleText = view.findViewById(R.id.tv_slider_title);
        holder.labelText = view.findViewById(R.id.tv_slider_count);
        holder.detailText = view.findViewById(R.id.tv_slider_path);
        return holder;
    }

    @Override
    public final void onBindViewHolder(PhotoViewHolder holder, int position) {
        SavedImageItem item = items.get(position);
        Glide.with(activity).load(item.path).into(holder.thumbnail);
        holder.titleText.setText(new File(item.path).getName());
        // One-based: position 2 of a 10-item list reads "3 / 10".
        holder.labelText.setText((position + 1) + " / " + items.size());
        holder.detailText.setText(item.path);
        // INVISIBLE, not GONE, so the hidden overlay still keeps its place in the layout.
        holder.container.setVisibility(showOverlay && selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        holder.thumbnail.setOnClickListener(new ClickDispatcher(this, 4, holder));
        holder.itemView.findViewById(R.id.btn_slider_share).setOnClickListener(new ClickDispatcher(this, 5, item));
        // The delete listener gets the position from this bind, along with the holder, the dialog
        // holder and the item.
        holder.itemView.findViewById(R.id.btn_slider_delete).setOnClickListener(new DeleteClickListener(holder, dialogHolder, item, position));
    }

    @Override
    public final int getItemCount() {
        // There is no null check, so items must not be null.
        return items.size();
    }
}
