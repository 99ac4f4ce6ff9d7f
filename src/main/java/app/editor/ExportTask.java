package app.editor;

import android.graphics.Bitmap;

import java.io.File;

/**
 * One save of the canvas. The picture of the canvas is taken when the task is made, on the main
 * thread; run writes it (kind 0: to a file named fileName) and reports to the exporter's listener
 * on the main thread.
 */
public class ExportTask implements Runnable {
    public final ImageExporter exporter;
    public final int kind;
    public final String fileName;
    public final Bitmap bitmap;

    public ExportTask(ImageExporter exporter, int kind, String fileName) {
        this.exporter = exporter;
        this.kind = kind;
        this.fileName = fileName;
        // Views are drawn on the main thread, so the canvas is drawn here; run only encodes and
        // writes.
        this.bitmap = exporter.renderCanvas();
    }

    @Override
    public void run() {
        SaveListener listener = exporter.saveListener;
        try {
            // renderCanvas gives null when it finds no editor view or the view has no size yet;
            // this is reported as a failure.
            if (bitmap == null) {
                throw new IllegalStateException("Nothing to save: the canvas is not laid out");
            }
            // Without a listener the file is still written, as PNG at quality 100.
            Bitmap.CompressFormat format = listener != null ? listener.getCompressFormat() : Bitmap.CompressFormat.PNG;
            int quality = listener != null ? listener.getQuality() : 100;
            File file = exporter.writeImage(bitmap, fileName, format, quality);
            if (listener != null) {
                exporter.mainHandler.post(() -> listener.onSaved(file.getAbsolutePath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                exporter.mainHandler.post(() -> listener.onSaveFailed(e));
            }
        }
    }
}
