package app.editor.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import targets.ImageTarget;

/**
 * Image-load target that shows a loaded bitmap as the owner's background, in either editor (the
 * profile maker's mode 0 as well as the edit screen's mode 1).
 */
public final class PreviewBitmapCallback extends ImageTarget {
    public final BackgroundsFragment owner;
    public final int kind;

    public PreviewBitmapCallback(BackgroundsFragment owner, int bitmapKind) {
        this.kind = bitmapKind;
        this.owner = owner;
    }

    @Override
    public void onCleared(Drawable placeholder) {
    }

    @Override
    public void onReady(Object bitmapResult) {
        setPreviewBitmap((Bitmap) bitmapResult);
    }

    public void setPreviewBitmap(Bitmap bitmapCopy) {
        BackgroundsFragment owner1 = this.owner;
        // Both branches do the same thing, so kind has no effect on the result at present.
        switch (kind) {
            case 0:
                // Before the background view exists, the loaded bitmap is dropped.
                if (owner1.backgroundView != null) {
                    owner1.backgroundView.setImageBitmap(bitmapCopy);
                }
                return;
            default:
                if (owner1.backgroundView != null) {
                    owner1.backgroundView.setImageBitmap(bitmapCopy);
                }
        }
    }
}
