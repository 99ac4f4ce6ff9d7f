/*
 * Keeps the adapter and the row position captured at bind time. A long press writes the adapter's
 * selection fields and its item directly, shows a view found in the adapter's activity, redraws
 * every row and relabels the select-all checkbox.
 */
package photo.filters;

import android.view.View;
import android.widget.RelativeLayout;

import com.renvilin.photobgremover.Activities.SavedImagesActivity;
import com.za.backgroundchanger.photoeditor.R;

import models.SavedImageItem;

public final class SelectLongClickListener implements View.OnLongClickListener {

    public final SavedImagesAdapter2 owner;
    public final int position;


    public SelectLongClickListener(SavedImagesAdapter2 savedImagesAdapter2, int position) {
        this.owner = savedImagesAdapter2;
        this.position = position;
    }

    // Enters selection mode with the long-pressed item selected and shows the delete bar.
    @Override
    public final boolean onLongClick(View view) {
        SavedImagesAdapter2 savedImagesAdapter2 = owner;
        // Set to true on every long press, whatever the number of items.
        savedImagesAdapter2.selectAllChecked = true;
        // selectedCount also serves as the count shown in the label, so the text below reads
        // "Selected 1".
        savedImagesAdapter2.selectedCount = 1;
        ((SavedImageItem) savedImagesAdapter2.items.get(position)).selected = true;
        // The delete bar is looked up in the adapter's activity, so this new SavedImagesActivity
        // object only carries the reference.
        SavedImagesActivity savedImagesActivity = new SavedImagesActivity();
        savedImagesActivity.deleteLayout = (RelativeLayout) savedImagesAdapter2.activity.findViewById(R.id.layout_del_saved);
        savedImagesActivity.deleteLayout.setVisibility(View.VISIBLE);
        // All rows are redrawn so each one reflects the new selection state.
        savedImagesAdapter2.notifyDataSetChanged();
        StringBuilder sb = new StringBuilder("Selected ");
        sb.append(savedImagesAdapter2.selectedCount);
        savedImagesAdapter2.selectAllCheckBox.setText(sb.toString());
        // Returning true consumes the long press.
        return true;
    }
}
