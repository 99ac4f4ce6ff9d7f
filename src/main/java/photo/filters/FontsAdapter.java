/*
 * Lists font files, showing each name without its extension and in its own typeface loaded from
 * assets/fonts. Rows are plain TextViews built in code, and a tap passes the FontItem itself to
 * ClickDispatcher.
 */
package photo.filters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners2.ClickDispatcher;
import photo.models.FontItem;

/**
 * List of the fonts in assets/fonts, each written in itself; a tap (ClickDispatcher kind 7) sets
 * the font on textView.
 */
public final class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.FontHolder> {
    public final Context context;
    public final List items;
    public final TextView textView;

    /**
     * The TextView is the whole item view, so the holder needs no lookups.
     */
    public static final class FontHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public FontHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    public FontsAdapter(Context context, List items, TextView textView) {
        this.context = context;
        this.items = items;
        this.textView = textView;
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        int pad = Thumbnails.dp(parent.getContext(), 10);
        name.setPadding(pad, pad, pad, pad);
        name.setTextSize(18f);
        // RecyclerView.LayoutParams is used because this TextView is the list's direct child.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FontHolder(name);
    }

    @Override
    public void onBindViewHolder(FontHolder holder, int position) {
        FontItem item = (FontItem) items.get(position);
        String label = item.fileName;
        // Drops the extension: "Serif.ttf" shows "Serif". A name with no dot, or with only a
        // leading dot as in ".ttf", is shown whole because dot must be above 0.
        int dot = label.lastIndexOf('.');
        holder.name.setText(dot > 0 ? label.substring(0, dot) : label);
        // createFromAsset throws a RuntimeException when the file is missing or unreadable, and
        // that row falls back to the default typeface. The typeface is loaded again on every bind.
        try {
            holder.name.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + item.fileName));
        } catch (RuntimeException e) {
            holder.name.setTypeface(Typeface.DEFAULT);
        }
        // The item, not the holder, goes to the dispatcher, so the tap carries the font regardless
        // of where the row is recycled.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 7, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
