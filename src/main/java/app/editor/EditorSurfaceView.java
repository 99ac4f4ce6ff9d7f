package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.render.RenderCallback;
import photoeditor.FilterEffect;
import photoeditor.ToneEffect;

/**
 * Preview of the picture with a colour effect on it. When a render is requested with
 * renderRequested set, the filtered picture is handed once to renderCallback.
 */
public class EditorSurfaceView extends AppCompatImageView {
    /**
     * getFilteredBitmap needs this to be set.
     */
    public Bitmap sourceBitmap;
    public ColorMatrix colorMatrix = new ColorMatrix();
    public RenderCallback renderCallback;
    public boolean renderRequested;

    public EditorSurfaceView(Context context) {
        super(context);
        // Shows the whole picture, keeping its aspect ratio. Adjusting the view bounds lets the
        // view shrink to fit the picture.
        setAdjustViewBounds(true);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilterEffect(FilterEffect filterEffect) {
        applyMatrix(filterEffect.colorMatrix());
    }

    public void setFilterEffect(ToneEffect toneEffect) {
        applyMatrix(toneEffect.matrix);
    }

    public void applyMatrix(ColorMatrix matrix) {
        // This is a copy, so later changes to the caller's matrix change neither the preview nor a
        // later save.
        colorMatrix = new ColorMatrix(matrix);
        setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    /**
     * Redraws the preview; a pending save request gets the filtered picture, but only while the
     * preview is shown and has a picture.
     */
    public void requestRender() {
        invalidate();
        // Without a pending request, a render only redraws.
        if (!renderRequested) {
            return;
        }
        // The flag is cleared before the check, so a request made while the preview is hidden or
        // empty is dropped, not kept for a later render.
        renderRequested = false;
        if (getVisibility() == VISIBLE && sourceBitmap != null && renderCallback != null) {
            renderCallback.onBitmapReady(getFilteredBitmap());
        }
    }

    public Bitmap getFilteredBitmap() {
        // The result is the source's size, not the view's, and is drawn at 0,0 unscaled, so the
        // preview's fitting plays no part.
        Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        new Canvas(result).drawBitmap(sourceBitmap, 0f, 0f, paint);
        return result;
    }
}
