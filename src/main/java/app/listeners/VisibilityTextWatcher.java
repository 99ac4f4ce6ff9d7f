/*
 * Shows an image view while the watched text is non-empty and hides it with GONE, which frees its
 * layout space, when the text is empty. Only onTextChanged acts; the other two callbacks do
 * nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

public final class VisibilityTextWatcher implements TextWatcher {

    public final ImageView view;

    public VisibilityTextWatcher(ImageView v) {
        this.view = v;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // The length is checked after every change, so any edit that empties the text hides the
        // view. A null view is ignored in both branches.
        if (s.length() > 0) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
        } else {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public final void afterTextChanged(Editable s) { }
}
