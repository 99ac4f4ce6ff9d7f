package app.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvilin.photobgremover.Editor.PhotoEditorView;
import com.za.backgroundchanger.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves the canvas of a screen as a picture file in the app's folder under Pictures. The file is
 * written on executor; saveListener gives the format and quality and hears the result.
 */
public class ImageExporter {
    public final Activity activity;
    /**
     * A single thread, so saves run one after another in the order they were asked for.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public SaveListener saveListener;

    public ImageExporter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Draws the canvas (picture, photo and all layers) into one bitmap, cut to the picture's area
     * when the picture view holds an image.
     */
    public Bitmap renderCanvas() {
        // The window is searched depth-first; the first editor view found is the one saved.
        PhotoEditorView editorView = findEditorView(activity.getWindow().getDecorView());
        // Before its first layout the view has a size of zero, and createBitmap throws on a zero
        // size.
        if (editorView == null || editorView.getWidth() <= 0 || editorView.getHeight() <= 0) {
            return null;
        }
        Bitmap full = Bitmap.createBitmap(editorView.getWidth(), editorView.getHeight(), Bitmap.Config.ARGB_8888);
        // A view shown just before (the watermark) is laid out first, at the canvas's own size.
        if (editorView.isLayoutRequested()) {
            editorView.measure(View.MeasureSpec.makeMeasureSpec(full.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(full.getHeight(), View.MeasureSpec.EXACTLY));
            // The bounds stay the same; only the children are placed afresh.
            editorView.layout(editorView.getLeft(), editorView.getTop(), editorView.getRight(), editorView.getBottom());
        }
        // On the profile screen the picture is the card; the background and the photo lie inside it.
        View card = editorView.findViewById(R.id.iv_card);
        // On other screens the crop follows the editor's source view.
        ImageView source = card instanceof ImageView ? (ImageView) card : editorView.getSource();
        // Without a drawable this stays the view's bounds, and the full bitmap is returned below
        // anyway.
        Rect area = new Rect(source.getLeft(), source.getTop(), source.getRight(), source.getBottom());
        if (source.getDrawable() != null) {
            // The picture as shown: the view fits it inside its bounds, leaving empty margins.
            RectF shown = new RectF(source.getDrawable().getBounds());
            // The image matrix maps the drawable's bounds to where it appears in the view. For
            // example, a 1000x500 picture fitted and centred in a 500x500 view shows as 500x250,
            // starting at y 125.
            source.getImageMatrix().mapRect(shown);
            shown.offset(source.getLeft() + source.getPaddingLeft(), source.getTop() + source.getPaddingTop());
            shown.round(area);
        }
        // The watermark is drawn in the picture's corner, not in the margin's.
        View mark = source.getDrawable() != null ? editorView.findViewById(R.id.rel_water_mark) : null;
        if (mark != null) {
            // Translations are only ever zero or negative. The mark moves left or up when it would
            // reach past the picture's right or bottom edge. For example, area.right 900 and a
            // mark right edge of 1000 shift the mark by -100.
            mark.setTranslationX(Math.min(0, area.right - mark.getRight()));
            mark.setTranslationY(Math.min(0, area.bottom - mark.getBottom()));
        }
        editorView.draw(new Canvas(full));
        // Reset after drawing, so the screen shows the mark where it was.
        if (mark != null) {
            mark.setTranslationX(0);
            mark.setTranslationY(0);
        }
        // intersect also clips the area to the bitmap, and it only runs when there is a drawable.
        // No copy is made when there is no overlap, the area is empty, or the area already covers
        // the whole bitmap.
        if (source.getDrawable() == null || !area.intersect(0, 0, full.getWidth(), full.getHeight())
                || area.width() <= 0 || area.height() <= 0
                || (area.width() == full.getWidth() && area.height() == full.getHeight())) {
            return full;
        }
        // By now area lies inside full, as createBitmap requires.
        return Bitmap.createBitmap(full, area.left, area.top, area.width(), area.height());
    }

    /**
     * Depth-first, children in index order. Returns null when no editor view is found.
     */
    public static PhotoEditorView findEditorView(View view) {
        if (view instanceof PhotoEditorView) {
            return (PhotoEditorView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PhotoEditorView found = findEditorView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The folder the app's saved pictures live in: Pictures/&lt;app_folder_name&gt;.
     */
    public File getSaveFolder() {
        // This is the shared Pictures folder on external storage; the subfolder name comes from
        // resources.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getResources().getString(R.string.app_folder_name));
    }

    /**
     * Writes the bitmap under fileName in the save folder and has the media store scan it.
     */
    public File writeImage(Bitmap bitmap, String fileName, Bitmap.CompressFormat format, int quality) throws IOException {
        File folder = getSaveFolder();
        // isDirectory is checked first because mkdirs returns false when the folder already
        // exists.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, fileName);
        // A file of the same name is overwritten. The stream is closed even when encoding fails.
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false when it cannot encode; PNG ignores quality.
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("Cannot encode " + fileName);
            }
        }
        // The scan comes after the stream is closed, so the media store reads the complete file.
        // No completion callback is given.
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
