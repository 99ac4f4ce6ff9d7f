package photo.filters;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvilin.photobgremover.Activities.SavedImagesActivity;
import com.za.backgroundchanger.photoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import models.SavedImageItem;

/**
 * The saved-images grid. A tap opens the full-screen viewer; a long press starts selection mode
 * (SelectLongClickListener), in which each row shows a checkbox (m_2 kind 6 keeps the count) and
 * the delete bar offers cancel, delete and select all.
 */
public final class SavedImagesAdapter2 extends RecyclerView.Adapter<SelectableViewHolder> {
    public final SavedImagesActivity activity;
    public final List<SavedImageItem> items;
    public final RelativeLayout deleteLayout;
    public final CheckBox selectAllCheckBox;
    /** True while selection mode is on. */
    public boolean selectAllChecked;
    /** Number of selected items, shown as "Selected N" on selectAllCheckBox. */
    public int selectedCount;

    public SavedImagesAdapter2(SavedImagesActivity activity, ArrayList<SavedImageItem> items, RelativeLayout deleteLayout,
                               Button cancelButton, Button deleteButton, CheckBox selectAllCheckBox) {
        this.activity = activity;
        this.items = items;
        this.deleteLayout = deleteLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        // The delete bar starts hidden, and leaveSelection hides it again.
        deleteLayout.setVisibility(View.GONE);
        cancelButton.setOnClickListener(v -> leaveSelection());
        deleteButton.setOnClickListener(v -> deleteSelected());
        // Reads the checkbox after the tap has toggled it, so a tap on an unchecked box selects
        // all.
        selectAllCheckBox.setOnClickListener(v -> selectAll(selectAllCheckBox.isChecked()));
    }

    /** Marks every item selected or none, and updates the count label. */
    public final void selectAll(boolean selected) {
        for (SavedImageItem item : items) {
            item.selected = selected;
        }
        // The count is all or nothing here: 12 items give "Selected 12", and clearing gives
        // "Selected 0".
        selectedCount = selected ? items.size() : 0;
        selectAllCheckBox.setChecked(selected);
        selectAllCheckBox.setText("Selected " + selectedCount);
        // Full rebind, so every row's checkbox follows the new selected flags.
        notifyDataSetChanged();
    }

    /** Ends selection mode: nothing selected, delete bar hidden. */
    public final void leaveSelection() {
        // Cleared before selectAll, so its rebind already hides the checkboxes.
        selectAllChecked = false;
        selectAll(false);
        deleteLayout.setVisibility(View.GONE);
    }

    /** Deletes the selected files, rescans them, and drops them from the list. */
    public final void deleteSelected() {
        List<SavedImageItem> removed = new ArrayList<>();
        for (SavedImageItem item : items) {
            // Only files that were really deleted leave the list. A selected item whose delete
            // fails stays, and leaveSelection clears its selection.
            if (item.selected && new File(item.path).delete()) {
                removed.add(item);
                // The rescan lets the media store see that the path is gone.
                MediaScannerConnection.scanFile(activity, new String[]{item.path}, null, new MediaScanListener(0));
            }
        }
        // Removal happens after the loop; removing inside the for-each would throw
        // ConcurrentModificationException.
        items.removeAll(removed);
        leaveSelection();
        // Once the last item is gone, the activity rebuilds its views.
        if (items.isEmpty()) {
            activity.bindViews(activity);
        }
    }

    @Override
    public final SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_row_saved_images, parent, false);
        SelectableViewHolder holder = new SelectableViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.iv_saved_image);
        holder.checkBox = view.findViewById(R.id.checkbox_saved_row);
        return holder;
    }

    @Override
    public final void onBindViewHolder(SelectableViewHolder holder, int position) {
        SavedImageItem item = items.get(position);
        Glide.with(activity).load(item.path).into(holder.thumbnail);
        // Checkboxes show only in selection mode.
        holder.checkBox.setVisibility(selectAllChecked ? View.VISIBLE : View.GONE);
        // setChecked does not fire the click listener, so restoring a recycled row's state leaves
        // the count alone.
        holder.checkBox.setChecked(item.selected);
        holder.checkBox.setOnClickListener(new com.applovin.impl.adview.activity.b.m_2(this, holder, item, 6));
        if (selectAllChecked) {
            // In selection mode a tap on the image toggles its checkbox.
            holder.thumbnail.setOnClickListener(v -> holder.checkBox.performClick());
        } else {
            // The position is fixed when the row is bound.
            holder.thumbnail.setOnClickListener(new ViewerOpenClickListener(this, position));
        }
        // The long press is set in both modes.
        holder.thumbnail.setOnLongClickListener(new SelectLongClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
