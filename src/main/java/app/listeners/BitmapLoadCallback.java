/*
 * Receives a bitmap loaded by Glide and passes it to AutoRemBgActivity according to mode. Mode 0
 * segments it with false, mode 1 shows it in previewImage, and any other value segments it with
 * true. Clearing the load does nothing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.renvilin.photobgremover.Activities.AutoRemBgActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapLoadCallback extends CustomTarget<Bitmap> {
    public final int mode;
    public final AutoRemBgActivity activity;

    public BitmapLoadCallback(AutoRemBgActivity autoRemBgActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = autoRemBgActivity;
    }

    public final void applyBitmap(Bitmap bitmap) {
        switch (mode) {
            case 0: {
                this.activity.segmentImage(bitmap, false);
                return;
            }
            case 1:
                activity.previewImage.setImageBitmap(bitmap);
                return;
            default: {
                this.activity.segmentImage(bitmap, true);
                return;
            }
        }
    }

    /**
     * All three branches call applyBitmap, so applyBitmap alone decides where the bitmap goes.
     */
    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        switch (mode) {
            case 0: this.applyBitmap(resource); return;
            case 1: this.applyBitmap(resource); return;
            default: this.applyBitmap(resource); return;
        }
    }

    /**
     * When Glide clears this target, nothing is removed from previewImage and no state is reset.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
