package photo.filters;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Completion listener of the media scan run after a saved image is deleted (kind 0: saved-images
 * viewer, 1: saved preview); logs the scanned path.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Only tells the caller apart; onScanCompleted logs the same way for every kind.
     */
    public final int kind;

    public MediaScanListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Logging only; nothing here acts on the path or uri.
        Log.i("ExternalStorage", "Scanned " + path + ": -> uri=" + uri);
    }
}
