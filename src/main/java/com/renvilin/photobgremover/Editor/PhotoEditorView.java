/*
 * A RelativeLayout that stacks three children: the FilterImageView source (id 1), an
 * EditorSurfaceView filter preview (id 3) and a DrawingView (id 2). The preview and the drawing
 * view start hidden and are aligned to the source's top and bottom through id 1. Image changes on
 * the source are reported to a SegmentationErrorListener bound to this layout. setFilterEffect
 * shows the preview and hands it the source's current bitmap along with the effect.
 */
package com.renvilin.photobgremover.Editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.support.StyleableIds;

import segmentation.SegmentationErrorListener;

import photoeditor.DrawingView;
import photoeditor.FilterEffect;
import app.editor.EditorSurfaceView;
import photoeditor.ToneEffect;

public class PhotoEditorView extends RelativeLayout {
    public final FilterImageView sourceView;
    public final EditorSurfaceView filterView;
    public final DrawingView drawingView;
    public boolean clipSourceImage;

    public PhotoEditorView(Context context, AttributeSet attributeSet) throws Exception {
        super(context, attributeSet);
        this.sourceView = new FilterImageView(this.getContext());
        // Runs before the listener is attached, so a drawable loaded from XML here is not
        // reported. It also gives the source id 1, which the alignment rules below refer to.
        LayoutParams layoutParams = this.createSourceLayoutParams(attributeSet);
        this.sourceView.setOnImageChangedListener(new SegmentationErrorListener(this, 6));
        this.filterView = new EditorSurfaceView(this.getContext());
        // The preview is shown only when a filter effect is set.
        this.filterView.setVisibility(GONE);
        this.filterView.setId(3);
        // The preview spans the full width and takes its vertical extent from the source's edges.
        final LayoutParams layoutParamsFilter= new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsFilter.addRule(CENTER_IN_PARENT, TRUE);
        layoutParamsFilter.addRule(ALIGN_TOP, 1);
        layoutParamsFilter.addRule(ALIGN_BOTTOM, 1);
        this.drawingView = new DrawingView(this.getContext());
        this.drawingView.setVisibility(GONE);
        this.drawingView.setId(2);
        LayoutParams layoutParamsDrawing = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParamsDrawing.addRule(CENTER_IN_PARENT, TRUE);
        layoutParamsDrawing.addRule(ALIGN_TOP, 1);
        layoutParamsDrawing.addRule(ALIGN_BOTTOM, 1);
        // The drawing view is pinned to all four edges of the source, so strokes line up with the
        // image.
        layoutParamsDrawing.addRule(ALIGN_LEFT, 1);
        layoutParamsDrawing.addRule(ALIGN_RIGHT, 1);
        // The order of addView decides drawing order: source at the bottom, then the preview, then
        // the drawing view on top.
        this.addView(this.sourceView, layoutParams);
        this.addView(this.filterView, layoutParamsFilter);
        this.addView(this.drawingView, layoutParamsDrawing);
    }

    public final RelativeLayout.LayoutParams createSourceLayoutParams(AttributeSet attributeSet) {
        this.sourceView.setId(1);
        this.sourceView.setAdjustViewBounds(true);
        this.sourceView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (attributeSet != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.photoEditorViewAttrs);
            Drawable drawable = typedArray.getDrawable(0);
            if (drawable != null) {
                this.sourceView.setImageDrawable(drawable);
            }
            typedArray.recycle();
        }

        // Clipping makes the source fill the layout's width. In the constructor the flag is still
        // false, so the source starts with WRAP_CONTENT.
        int width = this.clipSourceImage ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        LayoutParams layoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);
        return layoutParams;
    }

    public DrawingView getDrawingView() {
        return this.drawingView;
    }

    public ImageView getSource() {
        return this.sourceView;
    }

    public void setClipSourceImage(boolean clip) {
        this.clipSourceImage = clip;
        // Passing null means the XML drawable is not loaded again. Only the id, bounds, scale type
        // and width are reapplied.
        LayoutParams layoutParams = this.createSourceLayoutParams(null);
        this.sourceView.setLayoutParams(layoutParams);
    }

    public void setFilterEffect(ToneEffect toneEffect) {
        this.filterView.setVisibility(VISIBLE);
        // The bitmap is null when the source's drawable is not a BitmapDrawable.
        this.filterView.setSourceBitmap(this.sourceView.getBitmap());
        this.filterView.setFilterEffect(toneEffect);
    }

    public void setFilterEffect(FilterEffect filterEffect) {
        this.filterView.setVisibility(VISIBLE);
        // Same steps as the ToneEffect overload, for a FilterEffect.
        this.filterView.setSourceBitmap(this.sourceView.getBitmap());
        this.filterView.setFilterEffect(filterEffect);
    }

}
