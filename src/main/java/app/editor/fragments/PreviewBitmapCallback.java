package app.editor.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import imageload.ImageTarget;

/**
 * Image-load target that shows a loaded bitmap as the owner's background, but only while the owner
 * is in mode 1.
 */
public final class PreviewBitmapCallback extends ImageTarget {
    public final BackgroundsFragment owner;
    public final int kind;

    public PreviewBitmapCallback(BackgroundsFragment owner, int bitmapKind) {
        this.kind = bitmapKind;
        this.owner = owner;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object bitmapResult) {
        setPreviewBitmap((Bitmap) bitmapResult);
    }

    public void setPreviewBitmap(Bitmap bitmapCopy) {
        BackgroundsFragment owner1 = this.owner;
        // Both branches do the same thing, so kind has no effect on the result at present.
        switch (kind) {
            case 0:
                // In any mode other than 1, or before the background view exists, the loaded
                // bitmap is dropped.
                if (owner1.mode == 1 && owner1.backgroundView != null) {
                    owner1.backgroundView.setImageBitmap(bitmapCopy);
                }
                return;
            default:
                if (owner1.mode == 1 && owner1.backgroundView != null) {
                    owner1.backgroundView.setImageBitmap(bitmapCopy);
                }
        }
    }
}
