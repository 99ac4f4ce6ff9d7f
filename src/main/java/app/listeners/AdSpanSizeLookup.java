/*
 * Gives grid items a span size: items chosen by the adapter's view type or by a fixed position
 * stride get span 3, and every other item gets span 1.
 */
package app.listeners;

import app.ads.AdListenerBase;

import photo.filters.SavedImagesAdapter;

public final class AdSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final AdListenerBase owner;

    public AdSpanSizeLookup(AdListenerBase targetObj, int flag) {
        this.owner = targetObj;
        this.kind = flag;
    }

    @Override
    public final int getSpanSize(int position) {

        switch (kind) {

            case 0:
                return (((SavedImagesAdapter) ((NativeAdLoadCallback) owner).target).getItemViewType(position) == 0) ? 3 : 1;

            default:
                // Positions 18, 36, 54 and so on get span 3; position 0 gets 1 even though 0 % 18
                // is 0, because of the position > 0 check.
                return ((position > 0) && (position % 18) == 0) ? 3 : 1;
        }
    }
}
