/*
 * Draws its image as a square with rounded corners and a stroked border. The bitmap comes from
 * setBitmap if one was set, and otherwise from the view's drawable. onDraw crops the bitmap to a
 * square at its top-left corner and scales it to the view's width. It then masks the bitmap with a
 * rounded rectangle, strokes the border over it and draws the result at the origin. The setters
 * only store values, which take effect the next time onDraw runs.
 */
package com.renvilin.photobgremover.CustomViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {

    public Bitmap bitmap;

    public final int cornerRadius = 35;
    public int borderWidth, borderColor;

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An explicit bitmap wins. The drawable path returns null until the view has a size, and it
     * assumes the drawable is a BitmapDrawable, because any other type fails the cast.
     */
    private Bitmap getBitmapResource() {
        if (bitmap == null) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return null;
            } else if (getWidth() == 0 || getHeight() == 0) {
                return null;
            }
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return bitmap;
    }

    private Paint getBorderPaint() {
        Paint paint = new Paint();
        // A colour of 0 (fully transparent) counts as unset and becomes white.
        if (borderColor != 0) {
            paint.setColor(borderColor);
        } else paint.setColor(Color.WHITE);
        // A stroke width of 0 draws Android's one-pixel hairline.
        if (borderWidth != 0) {
            paint.setStrokeWidth(borderWidth);
        } else paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmapResource();
        if (bitmap == null) return;
        // A mutable ARGB_8888 copy keeps the cropping and scaling below from touching the source
        // bitmap.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = getWidth();

        // Crops to a square from the top-left corner using the shorter side, so a 400x300 bitmap
        // becomes 300x300 taken from (0,0).
        if (bitmap.getWidth() > bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getHeight(), bitmap.getHeight());
        } else if (bitmap.getWidth() < bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getWidth());
        }

        // Scales to the view's width on both axes, so the view's height is ignored; a 300x300
        // square in a 200-wide view becomes 200x200.
        if (bitmap.getWidth() != width || bitmap.getHeight() != width) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, width, false);
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(output);
        Paint paint2 = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
        paint2.setDither(true);
        canvas2.drawARGB(0, 0, 0, 0);
        paint2.setColor(Color.WHITE);

        // The opaque white rounded rectangle is the mask. SRC_IN then keeps bitmap pixels only
        // where it was drawn, so the corners stay transparent.
        canvas2.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), cornerRadius, cornerRadius, paint2);

        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas2.drawBitmap(bitmap, rect, rect, paint2);

        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // The stroke is centred on the edge of the bitmap, so the outer half of the border falls
        // outside the output and is clipped.
        canvas2.drawRoundRect(rectF, cornerRadius, cornerRadius, getBorderPaint());

        // super.onDraw is never called, so only this composed bitmap appears on screen.
        canvas.drawBitmap(output, 0, 0, null);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
