/*
 * Static helpers that build strip cells in code instead of inflating a layout. cell makes a
 * vertical LinearLayout, then image and caption append to it in call order, so image must be
 * called before caption for the caption to sit below. markSelected switches the frame on or off
 * for each bind. All sizes go through dp.
 */
package photo.filters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.za.backgroundchanger.photoeditor.R;

/**
 * Builds the cells of the editor strips: a square thumbnail, optionally with a caption below, and
 * the frame that marks the selected cell.
 */
public final class Thumbnails {
    /**
     * Used for the image and caption width here, and as the longest thumbnail side in
     * FilterAdapter.
     */
    public static final int SIZE_DP = 64;

    private Thumbnails() {
    }

    /**
     * Converts dp to pixels and rounds: 64 at density 2.0 gives 128, and 3 at density 1.5 gives
     * 4.5, which rounds to 5.
     */
    public static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static LinearLayout cell(Context context) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(context, 3);
        cell.setPadding(pad, pad, pad, pad);
        // The same 3 dp is used for inner padding and outer margin, so neighbouring cells sit 6 dp
        // apart. The params are RecyclerView's because the cell is the list's direct child.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad, pad, pad, pad);
        cell.setLayoutParams(params);
        return cell;
    }

    public static ImageView image(Context context, LinearLayout cell) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Square, SIZE_DP on each side.
        cell.addView(image, new LinearLayout.LayoutParams(dp(context, SIZE_DP), dp(context, SIZE_DP)));
        return image;
    }

    public static TextView caption(Context context, LinearLayout cell) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setMaxLines(1);
        text.setTextSize(12f);
        text.setTextColor(Color.WHITE);
        // The caption is as wide as the image and kept to one line, so captions line up under
        // their pictures.
        cell.addView(text, new LinearLayout.LayoutParams(dp(context, SIZE_DP), ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    /**
     * Frames the cell in the app colour while selected.
     */
    public static void markSelected(RecyclerView.ViewHolder holder, boolean selected) {
        // A new frame drawable is made on every selected bind.
        Context context = holder.itemView.getContext();
        if (selected) {
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.TRANSPARENT);
            frame.setStroke(dp(context, 2), context.getResources().getColor(R.color.primaryColor));
            holder.itemView.setBackground(frame);
        } else {
            // Clearing is needed because holders are recycled, and a frame from an earlier
            // position would otherwise stay.
            holder.itemView.setBackground(null);
        }
    }
}
