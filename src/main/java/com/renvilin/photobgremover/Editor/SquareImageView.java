/*
 * An image view that measures itself as a square while square is true, and otherwise measures as a
 * normal image view. It also holds a separately set bitmap, and getBitmap returns only that field,
 * not the drawable's bitmap.
 */
package com.renvilin.photobgremover.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public Bitmap bitmap;
    public boolean square = true;

    public SquareImageView(Context paramContext, @Nullable AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    private Bitmap getBitmapResource() {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            Drawable drawable = this.getDrawable();
            return drawable == null ? null : (Bitmap) (
                    drawable != null && this.getWidth() != 0 && this.getHeight() != 0 ?
                            ((BitmapDrawable) drawable).getBitmap() : null);
        } else {
            return bitmap;
        }
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    // When only one dimension is exact, that one sets the square's size; otherwise the smaller one does.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.square) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            int size;
            // For example, an exact width of 300 with an AT_MOST height of 500 gives 300x300.
            // AT_MOST limits of 400 and 600 give 400x400.
            if ((MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) ^
                    (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)) {
                size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? w : h;
            } else {
                size = Math.min(w, h);
            }
            this.setMeasuredDimension(size, size);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The flag does not request a new layout, so it applies at the next measure.
     */
    public void setSquare(boolean isSquare) {
        this.square = isSquare;
    }

}
