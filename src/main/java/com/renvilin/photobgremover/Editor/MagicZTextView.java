/*
 * A text view that can draw an outline around its text. When strokeColor is set, onDraw strokes
 * the text with the stored width, join and miter in that color, then fills it in the view's own
 * text color. The stroke settings come from styled attributes at construction or from setStroke.
 */
package com.renvilin.photobgremover.Editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.support.StyleableIds;

import androidx.appcompat.widget.AppCompatTextView;

public class MagicZTextView extends AppCompatTextView {

    public Paint.Join strokeJoin;
    public float strokeWidth;
    public float strokeMiter;
    /**
     * Null means no outline is drawn, which is why this is an Integer and not an int.
     */
    public Integer strokeColor;

    public MagicZTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray textStyle = getContext().obtainStyledAttributes(attributeSet, StyleableIds.magicZTextViewAttrs);

            // The outline settings are read only if the color attribute is present. Without it,
            // width 1 px, miter 10 and join 0 (MITER) are the defaults.
            if (textStyle.hasValue(8)) {
                float outlineStrokeWidth = (float) textStyle.getDimensionPixelSize(11, 1);
                int outlineColor = textStyle.getColor(8, Color.BLACK);
                float outlineStrokeMiter = (float) textStyle.getDimensionPixelSize(10, 10);
                int joinType = textStyle.getInt(9, 0);

                Paint.Join outlineJoinType;
                switch(joinType) {
                    case 0:
                        outlineJoinType = Paint.Join.MITER;
                        break;
                    case 1:
                        outlineJoinType = Paint.Join.BEVEL;
                        break;
                    case 2:
                        outlineJoinType = Paint.Join.ROUND;
                        break;
                    // Any other join value leaves the join null.
                    default:
                        outlineJoinType = null;
                }
                this.strokeWidth = outlineStrokeWidth;
                this.strokeColor = outlineColor;
                this.strokeJoin = outlineJoinType;
                this.strokeMiter = outlineStrokeMiter;
            }
            textStyle.recycle();
        }
    }

    public void setDrawBackground(boolean drawBackground) {
    }

    // Draws the stroke outline first, then the text fill in its own color.
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saved before the outline pass changes the text color, so the fill can go back to it.
        int currentTextColor = this.getCurrentTextColor();

        if (strokeColor != null) {
            Paint textPaint = this.getPaint();
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeJoin(this.strokeJoin);
            textPaint.setStrokeMiter(this.strokeMiter);
            this.setTextColor(this.strokeColor);
            textPaint.setStrokeWidth(this.strokeWidth);
            super.onDraw(canvas);
            // The paint is shared with later draws, so it is put back into fill style.
            textPaint.setStyle(Paint.Style.FILL);
        }
        this.setTextColor(currentTextColor);
        super.onDraw(canvas);
    }

    /**
     * Always uses a ROUND join and a miter of 10, and invalidates so the outline is redrawn.
     */
    public final void setStroke(float strokeWidth, int strokeColor) {
        Paint.Join strokeJoin = Paint.Join.ROUND;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = 10.0F;
        this.invalidate();
    }

    public Integer getStrokeColor() {
        return this.strokeColor;
    }

    public Paint.Join getStrokeJoin() {
        return this.strokeJoin;
    }

    public float getStrokeMiter() {
        return this.strokeMiter;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public void setBgColor(int bgColor) {
    }

}
