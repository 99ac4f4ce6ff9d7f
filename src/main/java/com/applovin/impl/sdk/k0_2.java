package com.applovin.impl.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import com.renvilin.photobgremover.Activities.AutoRemBgActivity;
import com.renvilin.photobgremover.Activities.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Work run off the main thread; the kind picks it. Kind 29 (the only one used): the "Done" button
 * of the remove-background screen saves the cut-out as a PNG, so its transparency is kept, and
 * then, on the main thread, opens the editor with it.
 */
public final class k0_2 implements Runnable {

    public final Object owner;
    public final int kind;
    public final Object handler;

    public k0_2(Object owner, int kind, Object handler) {
        this.owner = owner;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The casts assume an AutoRemBgActivity owner and a Handler. The kind is not checked.
        AutoRemBgActivity activity = (AutoRemBgActivity) owner;
        Handler mainHandler = (Handler) handler;
        File saved = null;
        // A missing view or bitmap skips saving, and the run ends in the failure toast.
        Bitmap cutOut = activity.maskEditorView != null ? activity.maskEditorView.getEditedBitmap() : null;
        if (cutOut != null) {
            File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".png");
            // try-with-resources closes the stream. An IOException is logged and ends like a
            // failed compress, with no file passed on.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG keeps the alpha channel. If compress returns false, saved stays null.
                if (cutOut.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    saved = file;
                }
            } catch (IOException e) {
                Log.e("AutoRemBgActivity", "Saving the cut-out failed", e);
            }
        }
        // The lambda needs an effectively final copy.
        final File result = saved;
        mainHandler.post(() -> {
            // The progress dialog is dismissed on both outcomes, before the toast or the next
            // screen.
            if (activity.saveDialog != null) {
                activity.saveDialog.dismiss();
            }
            if (result == null) {
                activity.showToast("Failed! Please try again");
                return;
            }
            Intent intent = new Intent(activity, EditImageActivity.class);
            intent.putExtra("imagePath", result.getAbsolutePath());
            activity.startActivity(intent);
        });
    }
}
