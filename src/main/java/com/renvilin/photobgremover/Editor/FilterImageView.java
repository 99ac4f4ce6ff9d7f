/*
 * An image view that keeps an unblurred drawable in originalDrawable and can show a RenderScript
 * blur of a scaled copy in its place, or put the kept drawable back when the radius is NO_BLUR.
 * setSaturation hands values to a SaturationFilter, and setupPipeline builds that filter into the
 * source of a stream that maps on a worker scheduler and delivers on the main scheduler to a
 * SegmentationErrorListener bound to this view. Every image setter override reports getBitmap() to
 * the ImageChangeListener when one is set. Both constructors run setupPipeline first, so
 * saturationFilter is non-null once construction returns.
 */
package com.renvilin.photobgremover.Editor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.support.StyleableIds;

import schedulers.SchedulerPool;

import saturation.SaturationFilter;

import java.util.concurrent.TimeUnit;

import reactive.StreamDefaults;
import reactive.TaskScheduler;
import reactive.ValueStream;

import segmentation.SegmentationErrorListener;

import photoeditor.ImageChangeListener;

import mainthread.MainSchedulers;

import checks.Preconditions;

import scalar.ScalarCallable;

import scalarmap.ScalarMapSource;

import observers.LambdaConsumer;

import sources.BufferedSource;
import sources.EmptyFlowable;
import sources.ScheduledSource;
import sources.SourceWrapper;
import sources.TimedSource;

public class FilterImageView extends AppCompatImageView {
    /**
     * Stored as a fraction of the percent given to setSaturation, so 50 is kept as 0.5.
     */
    public float saturation;
    /**
     * The radius that makes setBlur restore originalDrawable instead of blurring.
     */
    public static final int NO_BLUR=0;
    /**
     * Fraction of each source dimension used for the blurred copy, rounded to whole pixels.
     */
    public float bitmapScale=0.1f;
    /**
     * The drawable that blurs start from and that NO_BLUR restores.
     */
    public Drawable originalDrawable;
    public SaturationFilter saturationFilter;
    public ImageChangeListener listener;

    public FilterImageView(Context context) throws Exception {
        super(context);
       this.setupPipeline();
    }

    // Saturation changes flow through a timed source, a worker scheduler and the main scheduler.
    public final void setupPipeline() throws Exception {
        // The filter is both kept in the field and used as the stream's source, so values passed
        // to its apply method enter this pipeline.
        SaturationFilter filter = this.saturationFilter = new SaturationFilter();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler timerScheduler = SchedulerPool.TIMER;
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (timerScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // Wraps the filter with a millisecond time unit on the timer scheduler before any mapping
        // happens.
        TimedSource timedSource = new TimedSource(filter, unit, timerScheduler);
        SourceWrapper wrappedSource = new SourceWrapper(timedSource);
        SegmentationErrorListener mapper = new SegmentationErrorListener(this, 4);
        int bufferSize = StreamDefaults.bufferSize;
        Preconditions.checkPositive(bufferSize, "bufferSize");
        ValueStream mappedStream;
        // If the wrapped source is a ScalarCallable, its single value is read right away: null
        // gives an empty stream, and anything else is mapped on its own. Otherwise values are
        // mapped through a buffered source of the default buffer size.
        if ((Object) wrappedSource instanceof ScalarCallable) {
            Object value = ((ScalarCallable) (Object) wrappedSource).call();
            mappedStream = value == null ? EmptyFlowable.INSTANCE : new ScalarMapSource(value, mapper, 1);
        } else {
            mappedStream = new BufferedSource(wrappedSource, mapper, bufferSize);
        }
        TaskScheduler workerScheduler = SchedulerPool.WORKER;
        if (workerScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The mapped stream is moved onto the worker scheduler.
        ScheduledSource scheduledSource = new ScheduledSource(mappedStream, workerScheduler, 2);
        TaskScheduler mainScheduler = MainSchedulers.MAIN;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Preconditions.checkPositive(bufferSize, "bufferSize");
        ValueStream mainStream = new BufferedSource(scheduledSource, mainScheduler, bufferSize);
        SegmentationErrorListener consumer = new SegmentationErrorListener(this, 5);
        // Nothing flows through the chain until this subscription is made.
        mainStream.subscribe(new LambdaConsumer(consumer));
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    @Nullable
    public Bitmap getBitmap() {
        try {
            if (getDrawable() != null) {
                return ((BitmapDrawable) getDrawable()).getBitmap();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public FilterImageView(Context context, AttributeSet attributeSet) throws Exception {
        super(context, attributeSet);
        this.setupPipeline();
        // The blur attribute is read only when the XML also gave a drawable, and originalDrawable
        // is set first so setBlur has an image to start from.
        if (attributeSet != null && getDrawable() != null) {
            this.originalDrawable = getDrawable();
            TypedArray blurAttr = getContext().getTheme().obtainStyledAttributes(attributeSet, StyleableIds.filterImageViewAttrs, 0, 0);
            // The attribute defaults to NO_BLUR, which just shows originalDrawable again.
            setBlur(blurAttr.getInteger(0, NO_BLUR));
            blurAttr.recycle();
        }
    }

    public float getSaturation() {
        return this.saturation;
    }

    /**
     * Blurs only for radii 2 through 25, the upper end being ScriptIntrinsicBlur's maximum. A
     * radius of 1, a negative radius or one above 25 is only logged.
     */
    public void setBlur(int blurRadius) {
        // If nothing has been captured yet, the drawable shown now becomes the starting image.
        if (this.originalDrawable == null) {
            this.originalDrawable = getDrawable();
        }

        if (blurRadius > 1 && blurRadius <= 25) {
            // originalDrawable must be a non-null BitmapDrawable here, or this cast or getBitmap
            // fails.
            Bitmap sourceBitmap = ((BitmapDrawable) this.originalDrawable).getBitmap();
            // The blur runs on a scaled copy: at the default scale 0.1, a 1000x800 source gives a
            // 100x80 copy.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, Math.round((float) sourceBitmap.getWidth() * this.bitmapScale), Math.round((float) sourceBitmap.getHeight() * this.bitmapScale), false);
            // The output starts as a copy the same size as the scaled input, and the blur
            // overwrites its pixels.
            Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
            RenderScript rs = RenderScript.create(this.getContext());
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
            theIntrinsic.setRadius((float) blurRadius);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            // Moves the blurred pixels from the RenderScript allocation back into the bitmap
            // before it is shown.
            tmpOut.copyTo(outputBitmap);
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
            // Going through setImageBitmap notifies the listener. originalDrawable is kept, so
            // NO_BLUR or another radius starts again from the unblurred image.
            Drawable unblurred = this.originalDrawable;
            setImageBitmap(outputBitmap);
            this.originalDrawable = unblurred;
            invalidate();
        }

        else if (blurRadius == NO_BLUR) {
            setImageDrawable(this.originalDrawable);
            invalidate();
        }
        else{
            Log.e("BLUR", "actualRadius invalid: " + blurRadius);
        }

    }

    /**
     * There is no clamping: 150 is stored as 1.5 and passed straight to the filter.
     */
    public void setSaturation(float percent) {
        this.saturation = percent / 100.0F;
        this.saturationFilter.apply(this.saturation);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The explicit setImageDrawable call below notifies the listener, and this method then
        // notifies it again, so a listener sees two calls per bitmap.
        super.setImageBitmap(bitmap);
        setImageDrawable(new BitmapDrawable(this.getResources(), bitmap));
        if (this.listener != null) {
            Bitmap tmp = getBitmap();
            this.listener.onImageChanged(tmp);
        }

    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Every drawable set here becomes the restore target for NO_BLUR; setBlur puts the
        // unblurred one back after showing its result.
        super.setImageDrawable(drawable);
        this.originalDrawable = drawable;
        if (this.listener != null) {
            Bitmap tmp = this.getBitmap();
            this.listener.onImageChanged(tmp);
        }

    }

    /**
     * Like the setters after it, this reports getBitmap(), which is null unless the resulting
     * drawable is a BitmapDrawable.
     */
    @Override
    public void setImageIcon(@Nullable Icon icon) {
        super.setImageIcon(icon);
        if (this.listener != null) {
            Bitmap bitmap = getBitmap();
            this.listener.onImageChanged(bitmap);
        }

    }

    @Override
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        if (this.listener != null) {
            Bitmap bitmap = this.getBitmap();
            this.listener.onImageChanged(bitmap);
        }

    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (this.listener != null) {
            Bitmap bitmap = this.getBitmap();
            this.listener.onImageChanged(bitmap);
        }

    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (this.listener != null) {
            Bitmap bitmap = getBitmap();
            this.listener.onImageChanged(bitmap);
        }

    }

    @Override
    public final void setImageState(int[] state, boolean merge) {
        super.setImageState(state, merge);
        if (this.listener != null) {
            Bitmap bitmap = getBitmap();
            this.listener.onImageChanged(bitmap);
        }

    }

    @Override
    public void setImageTintList(@Nullable ColorStateList tint) {
        super.setImageTintList(tint);
        if (this.listener != null) {
            Bitmap bitmap = getBitmap();
            this.listener.onImageChanged(bitmap);
        }

    }

    @Override
    public void setImageTintMode(@Nullable PorterDuff.Mode tintMode) {
        super.setImageTintMode(tintMode);
        if (this.listener != null) {
            Bitmap bitmap = getBitmap();
            this.listener.onImageChanged(bitmap);
        }

    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        if (this.listener != null) {
            Bitmap bitmap = getBitmap();
            this.listener.onImageChanged(bitmap);
        }

    }

    /**
     * Replacing the listener drops the old one, and null stops notifications.
     */
    public void setOnImageChangedListener(ImageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only later setBlur calls use the new scale. It must leave both dimensions at least one
     * pixel, since createScaledBitmap rejects zero: 0.1 on a 4-pixel-wide image rounds 0.4 to 0
     * and throws.
     */
    public void setBitmapScale(float bitmapScale) {
        this.bitmapScale = bitmapScale;
    }

}
