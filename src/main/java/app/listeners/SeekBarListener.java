/*
 * Turns seek bar movement into image edits, with one class serving several bars through an integer
 * mode and an untyped target. In mode 0 the target is an AutoRemBgActivity. Releasing the bar
 * passes its value to the mask editor and, in editor modes 2 and 3, recomputes the whole mask by
 * comparing each pixel's original color with the color under the last touch. In any other mode the
 * target is an AdjustmentFragment, and each progress change builds a ColorMatrix for the
 * fragment's currentMode and sets it on the preview image. Both fields are final, so all changing
 * state lives in the target.
 */
package app.listeners;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.renvilin.photobgremover.Activities.AutoRemBgActivity;
import com.renvilin.photobgremover.MainActivity;

import app.editor.filters.ContrastTable;
import app.editor.fragments.AdjustmentFragment;
import app.editor.views.MaskEditorView;
import app.util.StringBuilders;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 reacts only to the bar being released, and any other value reacts only to progress
     * changes.
     */
    public final int mode;
    /**
     * This is cast on each event to AutoRemBgActivity in mode 0 or to AdjustmentFragment
     * otherwise, so a mismatched pairing throws ClassCastException on the first event that uses
     * it.
     */
    public final Object target;

    public SeekBarListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Runs for every change, whether from the user or from code, since fromUser is not checked.
     * Each call builds a new matrix from the bar's absolute progress, so filters never stack
     * across calls, and nothing happens while seekPending is false.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ColorMatrix colorMatrix;
        ColorMatrixColorFilter colorMatrixColorFilter;
        switch (this.mode) {
            default:
                // In every mode except 0, target must be an AdjustmentFragment, or this cast
                // throws.
                AdjustmentFragment adjustmentFragment = (AdjustmentFragment) this.target;
                if (adjustmentFragment.seekPending) {
                    // currentMode picks the filter: 1 offsets the channels, 2 scales them, 3 sets
                    // saturation and 4 rotates hue. Any other value leaves the preview as it is.
                    int adjustment = adjustmentFragment.currentMode;
                    if (adjustment == 1) {
                        // Offsets every color channel by the distance from the bar's midpoint.
                        MainActivity mainActivity = (MainActivity) adjustmentFragment.requireActivity();
                        // The cast above requires the fragment to be attached to a MainActivity.
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached, and the cast throws for any other host.
                        mainActivity.getClass();
                        ColorMatrix offsetMatrix = new ColorMatrix();
                        // ColorMatrix reads 20 values as a 4x5 row-major matrix. Each row gives
                        // one output channel (red, green, blue, alpha) as weights of the input
                        // channels, plus a constant in its fifth column.
                        float[] values = new float[20];
                        values[0] = 1.0f;
                        values[1] = 0.0f;
                        values[2] = 0.0f;
                        values[3] = 0.0f;
                        // Entries 4, 9 and 14 add to red, green and blue in the 0-255 range. For
                        // example, progress 150 adds 50, progress 100 gives the identity and
                        // progress 40 subtracts 60.
                        values[4] = progress - 100;
                        values[5] = 0.0f;
                        values[6] = 1.0f;
                        values[7] = 0.0f;
                        values[8] = 0.0f;
                        values[9] = progress - 100;
                        values[10] = 0.0f;
                        values[11] = 0.0f;
                        values[12] = 1.0f;
                        values[13] = 0.0f;
                        values[14] = progress - 100;
                        values[15] = 0.0f;
                        values[16] = 0.0f;
                        values[17] = 0.0f;
                        // Entry 18 passes alpha through unchanged, so transparency is kept.
                        values[18] = 1.0f;
                        values[19] = 0.0f;
                        offsetMatrix.set(values);
                        colorMatrix = new ColorMatrix();
                        colorMatrix.set(offsetMatrix);
                        Paint paint = new Paint();
                        colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                        paint.setColorFilter(colorMatrixColorFilter);
                        ImageView imageView = adjustmentFragment.previewView;
                        // Without a preview view the matrix is built but applied nowhere.
                        if (imageView != null) {
                            imageView.setColorFilter(colorMatrixColorFilter);
                            return;
                        }
                        return;
                    }
                    if (adjustment == 2) {
                        // Scales every color channel by a tenth of the progress.
                        float offset = progress < 10 ? 20.0f : -20.0f;
                        // For example, progress 25 gives scale 2.5 with offset -20 per channel,
                        // while progress 5 gives scale 0.5 with offset +20, because the offset
                        // flips sign at progress 10.
                        float scale = progress / 10.0f;
                        ((MainActivity) adjustmentFragment.requireActivity()).getClass();
                        ColorMatrix scaleMatrix = new ColorMatrix(new float[]{scale, 0.0f, 0.0f, 0.0f, offset, 0.0f, scale, 0.0f, 0.0f, offset, 0.0f, 0.0f, scale, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                        colorMatrixColorFilter = new ColorMatrixColorFilter(scaleMatrix);
                        ImageView imageView2 = adjustmentFragment.previewView;
                        // At progress 0 the scale is 0 and no filter is set, so the preview keeps
                        // whatever filter it had before.
                        if (imageView2 == null || scale == 0.0d) {
                            return;
                        }
                        imageView2.setColorFilter(colorMatrixColorFilter);
                        return;
                    }
                    if (adjustment == 3) {
                        // Chains hue, contrast, brightness and saturation; only saturation follows the bar.
                        int saturation = progress - 100;
                        // saturation is centred on progress 100, so progress 60 gives -40 and
                        // progress 140 gives +40.
                        ImageView imageView3 = adjustmentFragment.previewView;
                        if (imageView3 != null) {
                            // Starts from the identity. postConcat makes each added stage act on
                            // the output of the stages before it, in the order hue, contrast,
                            // brightness, saturation.
                            ColorMatrix combinedMatrix = new ColorMatrix();
                            float hueAngle = (Math.min(180.0f, Math.max(-180.0f, 0.0f)) / 180.0f) * 3.1415927f;
                            if (hueAngle != 0.0f) {
                                double angle = hueAngle;
                                float cos = (float) Math.cos(angle);
                                float sin = (float) Math.sin(angle);
                                combinedMatrix.postConcat(new ColorMatrix(new float[]{(sin * (-0.213f)) + ((0.787f * cos) + 0.213f), ((-0.715f) * sin) + ((cos * (-0.715f)) + 0.715f), (sin * 0.928f) + (((-0.072f) * cos) + 0.072f), 0.0f, 0.0f, (0.143f * sin) + (((-0.213f) * cos) + 0.213f), (0.14f * sin) + ((0.28500003f * cos) + 0.715f), ((-0.283f) * sin) + (((-0.072f) * cos) + 0.072f), 0.0f, 0.0f, ((-0.787f) * sin) + (((-0.213f) * cos) + 0.213f), (0.715f * sin) + ((cos * (-0.715f)) + 0.715f), (sin * 0.072f) + ((cos * 0.928f) + 0.072f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
                            }
                            int contrast = (int) Math.min(100.0f, Math.max(-100.0f, 0.0f));
                            if (contrast != 0) {
                                float contrastLevel;
                                if (contrast < 0) {
                                    contrastLevel = (((float) contrast) / 100.0f) * 127.0f + 127.0f;
                                } else {
                                    // Interpolates between neighbouring entries of the contrast table.
                                    float fraction = contrast % 1;
                                    double[] table = ContrastTable.values;
                                    float factor;
                                    if (fraction == 0.0f) {
                                        factor = (float) table[contrast];
                                    } else {
                                        float lower = (1.0f - fraction) * (float) table[contrast];
                                        factor = (float) table[contrast + 1] * fraction + lower;
                                    }
                                    contrastLevel = factor * 127.0f + 127.0f;
                                }
                                float contrastScale = contrastLevel / 127.0f;
                                combinedMatrix.postConcat(new ColorMatrix(new float[]{contrastScale, 0.0f, 0.0f, 0.0f, (127.0f - contrastLevel) * 0.5f, 0.0f, contrastScale, 0.0f, 0.0f, (127.0f - contrastLevel) * 0.5f, 0.0f, 0.0f, contrastScale, 0.0f, (127.0f - contrastLevel) * 0.5f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
                            }
                            float brightness = Math.min(100.0f, Math.max(-100.0f, 0.0f));
                            if (brightness != 0.0f) {
                                combinedMatrix.postConcat(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, brightness, 0.0f, 1.0f, 0.0f, 0.0f, brightness, 0.0f, 0.0f, 1.0f, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
                            }
                            // Clamping to -100..100 keeps the scale computed below between 0 and
                            // 4.
                            float clampedSaturation = Math.min(100.0f, Math.max(-100.0f, saturation));
                            if (clampedSaturation != 0.0f) {
                                // Positive values are tripled first. Saturation 50 gives 1 +
                                // 150/100 = 2.5, saturation -50 gives 1 - 0.5 = 0.5, and -100
                                // gives 0.
                                float saturationScale = ((clampedSaturation > 0.0f ? clampedSaturation * 3.0f : clampedSaturation) / 100.0f) + 1.0f;
                                float inverse = 1.0f - saturationScale;
                                // With scale 1 (inverse 0) this is the identity. With scale 0
                                // every output channel gets the same weighted sum of red, green
                                // and blue, which is grey, and a scale above 1 moves each channel
                                // further from that grey.
                                ColorMatrix saturationMatrix = new ColorMatrix(new float[]{(0.3086f * inverse) + saturationScale, 0.6094f * inverse, inverse * 0.082f, 0.0f, 0.0f, 0.3086f * inverse, (0.6094f * inverse) + saturationScale, inverse * 0.082f, 0.0f, 0.0f, 0.3086f * inverse, 0.6094f * inverse, (inverse * 0.082f) + saturationScale, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f});
                                combinedMatrix.postConcat(saturationMatrix);
                            }
                            // This is set even when every stage was skipped, so at progress 100
                            // the identity is installed and any earlier saturation change is
                            // undone.
                            imageView3.setColorFilter(new ColorMatrixColorFilter(combinedMatrix));
                        }
                        return;
                    }
                    if (adjustment != 4) {
                        return;
                    }
                    // Rotates the hue by the progress in degrees.
                    ImageView imageView5 = adjustmentFragment.previewView;
                    if (imageView5 != null) {
                        ((MainActivity) adjustmentFragment.requireActivity()).getClass();
                        ColorMatrix hueMatrix = new ColorMatrix();
                        // Progress is read as degrees and clamped to -180..180, so progress 270
                        // acts like 180.
                        float degrees = Math.min(180.0f, Math.max(-180.0f, progress));
                        // For example, 90 degrees becomes about 1.5708 radians, where cos is about
                        // 0 and sin is 1.
                        float radians = (degrees / 180.0f) * 3.1415927f;
                        // At 0 degrees no rotation is added, but the identity filter is still
                        // applied below, clearing an earlier hue shift.
                        if (radians != 0.0f) {
                            double angle = radians;
                            float cos = (float) Math.cos(angle);
                            float sin = (float) Math.sin(angle);
                            // With cos 1 and sin 0 this matrix is the identity (0.787 + 0.213 = 1
                            // on the diagonal, -0.715 + 0.715 = 0 off it), so the rotation grows
                            // smoothly from zero.
                            hueMatrix.postConcat(new ColorMatrix(new float[]{(sin * (-0.213f)) + ((0.787f * cos) + 0.213f), ((-0.715f) * sin) + ((cos * (-0.715f)) + 0.715f), (sin * 0.928f) + (((-0.072f) * cos) + 0.072f), 0.0f, 0.0f, (0.143f * sin) + (((-0.213f) * cos) + 0.213f), (0.14f * sin) + ((0.28500003f * cos) + 0.715f), ((-0.283f) * sin) + (((-0.072f) * cos) + 0.072f), 0.0f, 0.0f, ((-0.787f) * sin) + (((-0.213f) * cos) + 0.213f), (0.715f * sin) + ((cos * (-0.715f)) + 0.715f), (sin * 0.072f) + ((cos * 0.928f) + 0.072f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
                        }
                        ColorMatrixColorFilter hueFilter = new ColorMatrixColorFilter(hueMatrix);
                        imageView5.setColorFilter(hueFilter);
                    }
                    return;
                }
                return;
            // Mode 0 ignores progress changes and does its work only when the bar is released.
            case 0:
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only mode 0 acts here. It hands the final progress to the mask editor and, when the editor
     * is in mode 2 or 3, recomputes the mask over the whole bitmap in this callback, so the cost
     * grows with width times height. It then redraws.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                AutoRemBgActivity autoRemBgActivity = (AutoRemBgActivity) this.target;
                // With no editor view, the release is ignored entirely.
                if (autoRemBgActivity.maskEditorView != null) {
                    // The threshold is updated on every release, in every editor mode, before any
                    // recompute.
                    autoRemBgActivity.maskEditorView.setMagicThreshold(seekBar.getProgress());
                    int editorMode = autoRemBgActivity.maskEditorView.getMode();
                    if (editorMode == 2) {
                        // Clears kept pixels whose color is close to the color under the touch point.
                        MaskEditorView maskEditorView = autoRemBgActivity.maskEditorView;
                        // originalPixels and initialMaskPixels are read with the same row-major
                        // index as the mask, so each must hold at least width times height
                        // entries.
                        int width = maskEditorView.maskBitmap.getWidth();
                        int height = maskEditorView.maskBitmap.getHeight();
                        // Without a recorded touch point there is no reference color and the mask
                        // stays as it is, though it is still invalidated below.
                        if (maskEditorView.touchPoint != null) {
                            // Pixel (x, y) sits at index y * width + x in this array.
                            int[] pixels = new int[maskEditorView.maskBitmap.getHeight() * maskEditorView.maskBitmap.getWidth()];
                            maskEditorView.maskBitmap.getPixels(pixels, 0, maskEditorView.maskBitmap.getWidth(), 0, 0, maskEditorView.maskBitmap.getWidth(), maskEditorView.maskBitmap.getHeight());
                            // The int cast truncates toward zero, so a touch at (-0.5, 3.2) maps
                            // to column 0, row 3 and passes the check below.
                            int touchX = (int) maskEditorView.touchPoint.x;
                            int touchY = (int) maskEditorView.touchPoint.y;
                            // The touch must lie on a pixel of the mask.
                            if (touchX < width && touchX >= 0 && touchY < height && touchY >= 0) {
                                // For example, on a mask 100 pixels wide, a touch at (7, 2) reads
                                // index 207.
                                int touchIndex = (width * touchY) + touchX;
                                int touchPixel = pixels[touchIndex];
                                int touchColor = maskEditorView.originalPixels[touchIndex];
                                // The reference color comes from originalPixels, not from the
                                // current mask, so it stays the same however the mask has been
                                // edited.
                                int touchRed = (16711680 & touchColor) >> 16;
                                int touchGreen = (65280 & touchColor) >> 8;
                                int touchBlue = touchColor & 255;
                                // left, right, top and bottom feed only the log line below, and
                                // the loops scan every pixel.
                                int left = Math.max(touchX - maskEditorView.brushRadius, 0);
                                int right = Math.min(touchX + maskEditorView.brushRadius, width);
                                int top = Math.max(touchY - maskEditorView.brushRadius, 0);
                                int bottom = Math.min(touchY + maskEditorView.brushRadius, height);
                                StringBuilder sb = new StringBuilder("  x = ");
                                sb.append(maskEditorView.touchPoint.x);
                                sb.append("  y = ");
                                sb.append(maskEditorView.touchPoint.y);
                                sb.append(" bm width = ");
                                sb.append(maskEditorView.sourceBitmap.getWidth());
                                sb.append("  bm height = ");
                                sb.append(maskEditorView.sourceBitmap.getHeight());
                                sb.append("  left = ");
                                sb.append(left);
                                sb.append("  right = ");
                                StringBuilders.appendValues(sb, right, "  top = ", top, "  bottom = ");
                                Log.d("sam.lee", sb.append(bottom).append(" saveBitmapData ").append(maskEditorView.originalPixels.length).toString());
                                // Every pixel is decided again from the same reference color and
                                // tolerance, so releasing the bar at a new threshold can both
                                // clear pixels and bring them back.
                                for (int row = 0; row < height; row++) {
                                    for (int column = 0; column < width; column++) {
                                        int index = (row * width) + column;
                                        // >> 24 on a negative int fills in sign bits, so & 255 is
                                        // needed to get alpha as 0-255.
                                        int alpha = (pixels[index] >> 24) & 255;
                                        int color = maskEditorView.originalPixels[index];
                                        int originalAlpha = (color >> 24) & 255;
                                        int red = (16711680 & color) >> 16;
                                        int green = (65280 & color) >> 8;
                                        int blue = color & 255;
                                        // maskAlpha is the pixel's alpha in initialMaskPixels, and
                                        // it limits which pixels this pass may bring back.
                                        int maskAlpha = (maskEditorView.initialMaskPixels[index] >> 24) & 255;
                                        // A visible pixel is cleared when all three channels
                                        // differ from the reference by less than colorTolerance.
                                        // For example, with tolerance 30 and reference red 200, a
                                        // pixel with red 215 and equal green and blue gives 15 <
                                        // 30, so it is cleared.
                                        if (alpha > 0 && Math.abs(red - touchRed) < maskEditorView.colorTolerance && Math.abs(green - touchGreen) < maskEditorView.colorTolerance && Math.abs(blue - touchBlue) < maskEditorView.colorTolerance) {
                                            pixels[index] = 0;
                                        } else if (maskAlpha > 0 && alpha == 0 && (Math.abs(red - touchRed) >= maskEditorView.colorTolerance || Math.abs(green - touchGreen) >= maskEditorView.colorTolerance || Math.abs(blue - touchBlue) >= maskEditorView.colorTolerance)) {
                                            pixels[index] = (green << 8) | (red << 16) | blue | (originalAlpha << 24);
                                        }
                                    }
                                }
                                // Writes the whole array back. Android's Bitmap.setPixels throws
                                // IllegalStateException if maskBitmap is immutable.
                                maskEditorView.maskBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                            }
                        }
                    } else if (autoRemBgActivity.maskEditorView.getMode() == 3) {
                        // Restores cleared pixels whose color is close to the color under the touch point.
                        MaskEditorView maskEditorView2 = autoRemBgActivity.maskEditorView;
                        int width2 = maskEditorView2.maskBitmap.getWidth();
                        int height2 = maskEditorView2.maskBitmap.getHeight();
                        if (maskEditorView2.touchPoint != null) {
                            int[] pixels2 = new int[maskEditorView2.maskBitmap.getHeight() * maskEditorView2.maskBitmap.getWidth()];
                            maskEditorView2.maskBitmap.getPixels(pixels2, 0, maskEditorView2.maskBitmap.getWidth(), 0, 0, maskEditorView2.maskBitmap.getWidth(), maskEditorView2.maskBitmap.getHeight());
                            int touchX2 = (int) maskEditorView2.touchPoint.x;
                            int touchY2 = (int) maskEditorView2.touchPoint.y;
                            // The truncated touch must lie on a pixel of the mask, as in mode 2.
                            if (touchX2 < width2 && touchX2 >= 0 && touchY2 < height2 && touchY2 >= 0) {
                                // Mode 3 mirrors mode 2: pixels matching the reference color are
                                // brought back, and pixels outside the tolerance are cleared
                                // again.
                                int touchColor2 = maskEditorView2.originalPixels[(width2 * touchY2) + touchX2];
                                int touchRed2 = (touchColor2 & 16711680) >> 16;
                                int touchGreen2 = (touchColor2 & 65280) >> 8;
                                int touchBlue2 = touchColor2 & 255;
                                for (int row = 0; row < height2; row++) {
                                    for (int column = 0; column < width2; column++) {
                                        int index = (row * width2) + column;
                                        int alpha = (pixels2[index] >> 24) & 255;
                                        int maskAlpha = (maskEditorView2.initialMaskPixels[index] >> 24) & 255;
                                        // A clear pixel whose original color is within
                                        // colorTolerance in all three channels is restored with
                                        // its original color and alpha.
                                        if (alpha == 0) {
                                            int color = maskEditorView2.originalPixels[index];
                                            int originalAlpha = (color >> 24) & 255;
                                            int red = (color & 16711680) >> 16;
                                            int green = (color & 65280) >> 8;
                                            int blue = color & 255;
                                            if (Math.abs(red - touchRed2) < maskEditorView2.colorTolerance && Math.abs(green - touchGreen2) < maskEditorView2.colorTolerance && Math.abs(blue - touchBlue2) < maskEditorView2.colorTolerance) {
                                                pixels2[index] = (red << 16) | (green << 8) | blue | (originalAlpha << 24);
                                            }
                                        } else if (alpha > 0 && maskAlpha == 0) {
                                            int color = maskEditorView2.originalPixels[index];
                                            if (Math.abs(((color & 16711680) >> 16) - touchRed2) >= maskEditorView2.colorTolerance || Math.abs(((color & 65280) >> 8) - touchGreen2) >= maskEditorView2.colorTolerance || Math.abs((color & 255) - touchBlue2) >= maskEditorView2.colorTolerance) {
                                                pixels2[index] = 0;
                                            }
                                        }
                                    }
                                }
                                // As in mode 2, maskBitmap must be mutable for this write.
                                maskEditorView2.maskBitmap.setPixels(pixels2, 0, width2, 0, 0, width2, height2);
                            }
                        }
                    }
                    // Redraws after every release in mode 0, including when no recompute ran.
                    autoRemBgActivity.maskEditorView.invalidate();
                    return;
                }
                return;
            // Other modes ignore the release and do their work in onProgressChanged.
            default:
                return;
        }
    }
}
