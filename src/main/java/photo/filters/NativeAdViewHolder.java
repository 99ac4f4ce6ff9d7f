/*
 * Holds one native ad row; the adapter inflates the view and sets adTemplate itself after
 * construction.
 */
package photo.filters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public TemplateView adTemplate;

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
