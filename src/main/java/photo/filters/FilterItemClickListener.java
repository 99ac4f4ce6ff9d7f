/*
 * Turns a tap on a list item into one of three actions, chosen by the mode fixed at construction:
 * setting a crop shape, previewing a colour filter, or swapping a blend overlay. Every path first
 * asks its host to scroll the tapped index to the centre of its list, then acts on state held by
 * the owner object passed in. In the filter path, the tapped item's name picks a RenderScript
 * intrinsic. It runs on the owner's preview copy, stores its working objects in the owner's
 * FilterProcessor fields, and the result goes to the owner's preview view. The overlay path hands
 * loading to Glide, which delivers the bitmap later to a ProcessedBitmapTarget.
 */
package photo.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Matrix4f;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicColorMatrix;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvilin.photobgremover.MainActivity;
import com.renvilin.photobgremover.CropPlugin.CropImageActivity;

import crop.CropMode;

import app.editor.fragments.BlendLayer;
import app.editor.fragments.FiltersFragment;
import photo.listeners.ItemClickListener;
import model.FilterItem;
import app.processing.FilterProcessor;
import app.listeners.ProcessedBitmapTarget;

/**
 * Holds no state beyond its three final fields, and every click reads the owner's current lists
 * and bitmaps afresh, so changes the owner makes between taps are picked up without rebuilding the
 * listener.
 */
public final class FilterItemClickListener implements ItemClickListener {
    /**
     * Picks the branch in onItemClick: 1, 2, or any other value for the blend-layer path.
     */
    public final int mode;
    /**
     * Typed as Object and cast on each click according to mode, so an owner that does not match
     * its mode fails with ClassCastException at the first tap, not at construction.
     */
    public final Object owner;
    /**
     * Cast to LinearLayoutManager on each click and handed to the scroll helper together with the
     * owner's RecyclerView.
     */
    public final Object layoutManager;

    /**
     * Mode 1 expects a CropImageActivity owner, mode 2 a FiltersFragment owner. Any other mode
     * expects a BlendLayer owner. All require a LinearLayoutManager.
     */
    public FilterItemClickListener(Object owner, int mode, Object layoutManager) {
        this.mode = mode;
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    /**
     * Mode 1 sets the tapped crop mode, only mode 2 filters a bitmap. Every other mode goes to the
     * blend-layer branch.
     */
    @Override
    public void onItemClick(int index) {
        // Each case returns on its own. index is used directly against the owner's lists with no
        // range check, so it must be a valid position in the list that was tapped.
        switch (this.mode) {
            case 1:
                // Crop path: scroll the tapped entry to the centre, then apply the CropMode stored
                // at the same position in the list's adapter.
                CropImageActivity cropActivity = (CropImageActivity) this.owner;
                // The crop screen uses its own smoothScrollToCenter on cropRecyclerView, while the
                // other two paths go through MainActivity's.
                cropActivity.smoothScrollToCenter(index, (LinearLayoutManager) this.layoutManager, cropActivity.cropRecyclerView);
                // The adapter is cast to FilterAdapter and the entry to CropMode, so this list
                // must hold CropMode values at the positions it shows.
                cropActivity.cropView.setCropMode((CropMode) ((FilterAdapter) cropActivity.cropRecyclerView.getAdapter()).items.get(index));
                return;
            case 2:
                // Filter path: the scroll is requested even when there is no preview copy to
                // filter yet.
                FiltersFragment filtersFragment = (FiltersFragment) this.owner;
                LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) this.layoutManager;
                ((MainActivity) filtersFragment.requireActivity()).smoothScrollToCenter(index, linearLayoutManager2, filtersFragment.recyclerView);
                // The local starts as the fragment's preview copy, and whichever filter runs swaps
                // it for a fresh output bitmap. previewCopy itself is never written here, so each
                // tap filters the unaltered copy instead of stacking on the previous result.
                Bitmap bitmap = filtersFragment.previewCopy;
                // With no preview copy, the tap only scrolls; nothing is filtered or shown.
                if (bitmap != null) {
                    // Only the entry's name picks the effect; its position in the list does not.
                    FilterItem filterItem = (FilterItem) filtersFragment.filterItems.get(index);
                    MainActivity mainActivity = (MainActivity) filtersFragment.requireActivity();
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so a tap arriving after detachment fails here before any
                    // filtering.
                    Context context = filtersFragment.requireContext();
                    mainActivity.getClass();
                    // Map the filter name to its effect id; unknown names apply no effect
                    int i3 = -1;
                    // Matching is exact and case-sensitive, as with any String switch, and a null
                    // name throws NullPointerException before any case is tested. Id 1 is never
                    // produced.
                    switch (filterItem.name) {
                        // 'None' gets 0, which has no branch in the filter switch, so the
                        // untouched preview copy is displayed and no RenderScript work happens.
                        case "None":
                            i3 = 0;
                            break;
                        case "Grayscale":
                            i3 = 3;
                            break;
                        // 'Auto Fix' gets id 2, whose branch below scales R, G and B by 1.44.
                        case "Auto Fix":
                            i3 = 2;
                            break;
                        case "Negative":
                            i3 = 4;
                            break;
                        case "Sepia":
                            i3 = 5;
                            break;
                        case "Documentary":
                            i3 = 6;
                            break;
                        case "Contrast":
                            i3 = 7;
                            break;
                        case "Low Tune":
                            i3 = 8;
                            break;
                        case "Tint":
                            i3 = 9;
                            break;
                        case "Sharpen":
                            i3 = 10;
                            break;
                        case "Brightness":
                            i3 = 11;
                            break;
                        case "Temperature":
                            i3 = 12;
                            break;
                        case "Due Tone":
                            i3 = 13;
                            break;
                        case "Lomoish":
                            i3 = 14;
                            break;
                        case "Cross Process":
                            i3 = 15;
                            break;
                        case "Fill Light":
                            i3 = 16;
                            break;
                        case "Balanced":
                            i3 = 17;
                            break;
                    }
                    // The filter branches store their RenderScript context, allocations and output
                    // bitmap in this FilterProcessor's fields, not in locals. After a run, those
                    // fields still reference the last run's objects until the next filter tap
                    // replaces them.
                    FilterProcessor loader = filtersFragment.loader;
                    // Ids 2 to 17 each have a branch. For 0 and -1 nothing is created, and bitmap
                    // stays the preview copy.
                    switch (i3) {
                        case 2:
                            loader.getClass();
                            // Every branch asks for a RenderScript context for this single run; its
                            // allocations are destroyed after the switch.
                            RenderScript rs1 = RenderScript.create(context);
                            loader.renderScript = rs1;
                            // The output bitmap copies the input's width, height and config,
                            // because copyTo from the output allocation needs a bitmap of the same
                            // size.
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs1, bitmap);
                            // createTyped with the input's type gives an output of identical
                            // dimensions and element, which forEach needs to pair pixels one to
                            // one.
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());

                            // Scale the brightness using a matrix
                            Matrix4f scaleMatrixBrightness = new Matrix4f(new float[]{
                                    1.44f, 0, 0, 0,
                                    0, 1.44f, 0, 0,
                                    0, 0, 1.44f, 0,
                                    0, 0, 0, 1
                            });
                            // Element.U8_4 makes the intrinsic read and write four 8-bit channels
                            // per pixel, which suits a 4-byte-per-pixel bitmap such as ARGB_8888.
                            ScriptIntrinsicColorMatrix scriptIntrinsicBrightness = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            // The matrix is diagonal: R, G and B are each multiplied by 1.44 and
                            // alpha by 1, so a channel of 100 becomes 144.
                            scriptIntrinsicBrightness.setColorMatrix(scaleMatrixBrightness);
                            // forEach runs the matrix over every pixel into the output allocation.
                            // copyTo then moves the result into the Java bitmap, which must happen
                            // before the allocations are destroyed after the switch.
                            scriptIntrinsicBrightness.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            // bitmap now points at loader.outputBitmap, so the preview shows the
                            // same object the loader holds.
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 3:
                            loader.getClass();
                            RenderScript rs2 = RenderScript.create(context);
                            loader.renderScript = rs2;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs2, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            // setGreyscale loads the library's fixed luminance weights, so this
                            // branch builds no Matrix4f.
                            scriptIntrinsicColorMatrix.setGreyscale();
                            scriptIntrinsicColorMatrix.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 4:
                            loader.getClass();
                            RenderScript rs3 = RenderScript.create(context);
                            loader.renderScript = rs3;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs3, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Each written row of four is one input channel (R, G, B, A), and its
                            // columns are that channel's weights into output R, G, B and A. Here
                            // output R, G and B all equal A − 0.33R − 0.59G − 0.11B, so an opaque
                            // grey of 100 gives 255 − 103 = 152.
                            Matrix4f matrix4f = new Matrix4f(new float[]{
                                    -0.33f, -0.33f, -0.33f, 1,
                                    -0.59f, -0.59f, -0.59f, 1,
                                    -0.11f, -0.11f, -0.11f, 1,
                                    1, 1, 1, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix2 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix2.setColorMatrix(matrix4f);
                            scriptIntrinsicColorMatrix2.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 5:
                            loader.getClass();
                            RenderScript rs4 = RenderScript.create(context);
                            loader.renderScript = rs4;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs4, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Output R is 0.309R + 0.609G + 0.42B, G is 0.409R + 0.309G + 0.42B,
                            // and B is 0.309R + 0.409G + 0.20B. Their sums of 1.338, 1.138 and
                            // 0.918 turn a grey of 100 into about 134, 114 and 92.
                            Matrix4f matrix4f2 = new Matrix4f(new float[]{
                                    0.309f, 0.409f, 0.309f, 0,
                                    0.609f, 0.309f, 0.409f, 0,
                                    0.42f, 0.42f, 0.20f, 0,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix3 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix3.setColorMatrix(matrix4f2);
                            scriptIntrinsicColorMatrix3.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 6:
                            loader.getClass();
                            RenderScript rs5 = RenderScript.create(context);
                            loader.renderScript = rs5;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs5, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // R and G pass through unchanged, and output B is 0.1R + 0.2G + 1.3B,
                            // so a grey of 100 gets blue 160. Output alpha is A − 0.1R.
                            Matrix4f matrix4f3 = new Matrix4f(new float[]{
                                    1.0f, 0.0f, 0.1f, -0.1f,
                                    0f, 1.0f, 0.2f, 0f,
                                    0f, 0f, 1.3f, 0f,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix4 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix4.setColorMatrix(matrix4f3);
                            scriptIntrinsicColorMatrix4.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 7:
                            loader.getClass();
                            RenderScript rs6 = RenderScript.create(context);
                            loader.renderScript = rs6;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs6, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Each output's three colour weights sum to about 1.56, so greys stay
                            // grey and scale by that factor: 100 becomes about 156.
                            Matrix4f matrix4f4 = new Matrix4f(new float[]{
                                    2.1027913f, -0.29821262f, 0.42128146f, 0f,
                                    0.22289757f, 1.687012f, -0.8834213f, 0.0f,
                                    -0.7656889f, 0.17120072f, 2.0221398f, 0,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix5 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix5.setColorMatrix(matrix4f4);
                            scriptIntrinsicColorMatrix5.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 8:
                            loader.getClass();
                            RenderScript rs7 = RenderScript.create(context);
                            loader.renderScript = rs7;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs7, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // The diagonal weights cut R to 30%, G to 65% and B to 49%, so a pixel
                            // of 200, 200, 200 becomes 60, 130, 98.
                            Matrix4f matrix4f5 = new Matrix4f(new float[]{
                                    0.3f, 0, 0, 0,
                                    0, 0.65f, 0, 0,
                                    0, 0, 0.49f, 0,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix6 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix6.setColorMatrix(matrix4f5);
                            scriptIntrinsicColorMatrix6.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 9:
                            loader.getClass();
                            RenderScript rs8 = RenderScript.create(context);
                            loader.renderScript = rs8;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs8, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Red is zeroed, green is scaled by 0.78 and blue is kept, so 100,
                            // 100, 100 becomes 0, 78, 100.
                            Matrix4f matrix4f6 = new Matrix4f(new float[]{
                                    0.0f, 0, 0, 0,
                                    0, 0.78f, 0, 0,
                                    0, 0, 1.0f, 0,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix7 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix7.setColorMatrix(matrix4f6);
                            scriptIntrinsicColorMatrix7.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 10:
                            loader.getClass();
                            RenderScript rs9 = RenderScript.create(context);
                            loader.renderScript = rs9;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs9, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // The convolution takes its source from setInput and writes only to
                            // the allocation given to forEach, unlike the colour-matrix branches,
                            // which pass both allocations to forEach.
                            ScriptIntrinsicConvolve3x3 scriptIntrinsicConvolve3x3 = ScriptIntrinsicConvolve3x3.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicConvolve3x3.setInput((Allocation) loader.inputAllocation);
                            // Nine weights in row order over each pixel's 3×3 neighbourhood. They
                            // sum to 1, so a flat area of 100 stays 100, while pixels where
                            // brightness changes are pushed apart.
                            float[] f = new float[]{
                                    -2, -1,  0,
                                    -1,  1,  1,
                                    0,  1,  2
                            };
                            // setCoefficients takes exactly nine values, matching the array above.
                            scriptIntrinsicConvolve3x3.setCoefficients(f);
                            // Each output pixel is computed from its neighbourhood in the input
                            // set by setInput.
                            scriptIntrinsicConvolve3x3.forEach((Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 11:
                            loader.getClass();
                            RenderScript rs10 = RenderScript.create(context);
                            loader.renderScript = rs10;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs10, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            ScriptIntrinsicConvolve3x3 scriptIntrinsicConvolve3x31 = ScriptIntrinsicConvolve3x3.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicConvolve3x31.setInput((Allocation) loader.inputAllocation);
                            // The weights sum to 1.7 with only 0.1 on the centre, so a flat area
                            // of 100 becomes 170, and each result draws mostly on its neighbours,
                            // which averages fine detail out.
                            float[] f2 = new float[]{
                                    0.2f, 0.3f, 0.2f,
                                    0.1f, 0.1f, 0.1f,
                                    0.2f, 0.3f, 0.2f
                            };
                            scriptIntrinsicConvolve3x31.setCoefficients(f2);
                            scriptIntrinsicConvolve3x31.forEach((Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 12:
                            loader.getClass();
                            RenderScript rs11 = RenderScript.create(context);
                            loader.renderScript = rs11;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs11, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Alpha also feeds colour here: output R is 1.2R + 0.7G − 0.7B, G is
                            // 0.1R + G + 0.2B − 0.1A, and B is 0.2R + 0.5B. An opaque grey of 100
                            // therefore gives about 120, 104.5 and 70.
                            Matrix4f matrix4f7 = new Matrix4f(new float[]{
                                    1.2f, 0.1f, 0.2f, 0.7f,
                                    0.7f, 1.0f, 0.0f, -0.5f,
                                    -0.7f, 0.2f, 0.5f, 1.3f,
                                    0.0f, -0.1f, 0.0f, 0.9f
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix8 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix8.setColorMatrix(matrix4f7);
                            scriptIntrinsicColorMatrix8.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 13:
                            loader.getClass();
                            RenderScript rs12 = RenderScript.create(context);
                            loader.renderScript = rs12;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs12, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Each output's colour weights sum to 1.06, so a grey of 100 becomes
                            // 106, while coloured pixels are remapped across channels; output R,
                            // for one, weighs G at 1.57 and R at −0.36.
                            Matrix4f matrix4f8 = new Matrix4f(new float[]{
                                    -0.3597053f, 0.37725273f, 0.66384166f, 0f,
                                    1.5668082f, 0.4566682f, 1.1261392f, 0.0f,
                                    -0.14710288f, 0.22607906f, -0.7299808f, 0,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix9 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix9.setColorMatrix(matrix4f8);
                            scriptIntrinsicColorMatrix9.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 14:
                            loader.getClass();
                            RenderScript rs13 = RenderScript.create(context);
                            loader.renderScript = rs13;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs13, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Each output's colour weights sum to 1.0, so greys pass through
                            // unchanged and only coloured pixels are altered.
                            Matrix4f matrix4f9 = new Matrix4f(new float[]{
                                    1.728147f, -0.412105f, 0.541145f, 0f,
                                    0.28937826f, 1.1883553f, -1.1763717f, 0.0f,
                                    -1.0175253f, 0.22374965f, 1.6352267f, 0,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix10 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix10.setColorMatrix(matrix4f9);
                            scriptIntrinsicColorMatrix10.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 15:
                            loader.getClass();
                            RenderScript rs14 = RenderScript.create(context);
                            loader.renderScript = rs14;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs14, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Output R is −2R, G is −R − 2G and B is R − B, while output alpha is
                            // A − 2R + G + B.
                            Matrix4f matrix4f10 = new Matrix4f(new float[]{
                                    -2.0f, -1.0f, 1.0f, -2.0f,
                                    0.0f, -2.0f, 0.0f, 1.0f,
                                    0.0f, 0.0f, -1.0f, 1.0f,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix11 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix11.setColorMatrix(matrix4f10);
                            scriptIntrinsicColorMatrix11.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 16:
                            loader.getClass();
                            RenderScript rs15 = RenderScript.create(context);
                            loader.renderScript = rs15;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs15, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());
                            // Each output's R, G and B weights sum to about 1.34, so greys stay grey
                            // and brighten; alpha is kept. The add lifts R, G and B by 11.91 of 255.
                            Matrix4f matrix4f11 = new Matrix4f(new float[]{
                                    1.229946f, 0.020952377f, 0.38324407f, 0f,
                                    0.4501389f, 1.1873742f, -0.10693325f, 0f,
                                    -0.34008488f, 0.13167344f, 1.0636892f, 0,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix12 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix12.setColorMatrix(matrix4f11);
                            scriptIntrinsicColorMatrix12.setAdd(11.91f / 255, 11.91f / 255, 11.91f / 255, 0);
                            scriptIntrinsicColorMatrix12.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        case 17:
                            loader.getClass();
                            RenderScript rs16 = RenderScript.create(context);
                            loader.renderScript = rs16;
                            loader.outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            loader.inputAllocation = Allocation.createFromBitmap(rs16, bitmap);
                            loader.outputAllocation = Allocation.createTyped((RenderScript) loader.renderScript, ((Allocation) loader.inputAllocation).getType());

                            // Each output's colour weights sum to 0.9, so greys darken by a tenth:
                            // 100 becomes 90.
                            Matrix4f matrix4f12 = new Matrix4f(new float[]{
                                    1.2748853f, -0.22851132f, 0.44108868f, 0f,
                                    0.32366425f, 0.9551408f, -0.7059358f, 0f,
                                    -0.6985495f, 0.17337048f, 1.164847f, 0,
                                    0, 0, 0, 1
                            });
                            ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix13 = ScriptIntrinsicColorMatrix.create((RenderScript) loader.renderScript, Element.U8_4((RenderScript) loader.renderScript));
                            scriptIntrinsicColorMatrix13.setColorMatrix(matrix4f12);
                            scriptIntrinsicColorMatrix13.forEach((Allocation) loader.inputAllocation, (Allocation) loader.outputAllocation);
                            ((Allocation) loader.outputAllocation).copyTo((Bitmap) loader.outputBitmap);
                            bitmap = (Bitmap) loader.outputBitmap;
                            break;
                        // Unmatched names end here with bitmap still the preview copy.
                        case -1:
                            break;
                    }
                    // A filter run's allocations are released once its result is copied out. The
                    // context stays: RenderScript.create hands every run the process's shared one.
                    if (i3 > 0) {
                        ((Allocation) loader.inputAllocation).destroy();
                        ((Allocation) loader.outputAllocation).destroy();
                    }
                    // If previewView is null, the result is dropped. Otherwise it replaces
                    // whatever the preview showed, so choosing 'None' restores the unfiltered
                    // copy.
                    ImageView imageView = filtersFragment.previewView;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                    return;
                }
                return;
            default:
                // Blend path: reached by every mode other than 1 and 2, including 0 and negative
                // values. It scrolls the layer's navbarView list.
                BlendLayer blendLayer = (BlendLayer) this.owner;
                LinearLayoutManager linearLayoutManager3 = (LinearLayoutManager) this.layoutManager;
                ((MainActivity) blendLayer.requireActivity()).smoothScrollToCenter(index, linearLayoutManager3, blendLayer.navbarView);
                // Index 0 restores the original bitmap without loading anything, so overlayItems
                // at position 0 is never read.
                if (index == 0) {
                    blendLayer.sourceView.setImageBitmap(blendLayer.originalBitmap);
                } else {
                    // Other entries are cast to String and handed to Glide as the load source, so
                    // every entry past the first must be a String.
                    String str2 = (String) blendLayer.overlayItems.get(index);
                    // Glide is given the application context, so the request is not tied to the
                    // fragment's lifecycle and can still finish after the fragment is gone.
                    RequestBuilder<Bitmap> load = Glide.with(blendLayer.activity.getApplicationContext()).asBitmap().load(str2);
                    // The load is asynchronous, and onItemClick returns before the bitmap arrives
                    // in the ProcessedBitmapTarget built with this layer and 3. A quick second tap
                    // starts another load into a new target.
                    load.into(new ProcessedBitmapTarget(blendLayer, 3));
                }
                return;
        }
    }

}
