// Stand-in for GuideView (com.github.mreram:showcaseview, under the invented name the code uses), which no registry here serves.
package kc;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import lc.OverlayListener;

/**
 * A hint overlay: dims everything but its target view, outlines the target and shows a title
 * and text in a box beside it. The caller adds it to the window (e.g. the decor view); a tap
 * removes it and tells {@link #overlayListener}.
 */
public final class OverlayMessageView extends FrameLayout {

    /** gravity: box below the target when it sits in the top half, above it otherwise. */
    public static final int GRAVITY_AUTO = 1;
    /** gravity: box in the middle of the screen. */
    public static final int GRAVITY_CENTER = 2;
    /** dismissType: a tap anywhere dismisses. */
    public static final int DISMISS_ANYWHERE = 1;
    /** dismissType: only a tap on the target dismisses. */
    public static final int DISMISS_ON_TARGET = 2;
    /** pointerType: circle round the target; any other value outlines its bounds. */
    public static final int POINTER_CIRCLE = 1;

    public int gravity = GRAVITY_AUTO;
    public int dismissType = DISMISS_ANYWHERE;
    public int pointerType = POINTER_CIRCLE;
    public OverlayListener overlayListener;

    private final View target;
    private final LinearLayout messageBox;
    private final TextView titleView;
    private final TextView contentView;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF targetRect = new RectF();
    private final float density;

    public OverlayMessageView(Activity activity, View target) {
        super(activity);
        this.target = target;
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        dimPaint.setColor(0xB0000000);
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * density);

        int padding = (int) (12 * density);
        messageBox = new LinearLayout(activity);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        messageBox.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        messageBox.setBackground(background);
        titleView = new TextView(activity);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        contentView = new TextView(activity);
        contentView.setTextSize(14);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setVisibility(GONE);
        messageBox.addView(titleView);
        messageBox.addView(contentView);
        LayoutParams boxParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boxParams.leftMargin = boxParams.rightMargin = (int) (24 * density);
        addView(messageBox, boxParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContentText(String content) {
        contentView.setText(content);
        contentView.setVisibility(VISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateTargetRect();
        int height = bottom - top;
        float gap = 16 * density;
        float y;
        if (gravity == GRAVITY_CENTER) {
            y = (height - messageBox.getHeight()) / 2f;
        } else if (targetRect.centerY() < height / 2f) {
            y = targetRect.bottom + gap;
        } else {
            y = targetRect.top - gap - messageBox.getHeight();
        }
        messageBox.setTranslationY(Math.max(0, Math.min(y, height - messageBox.getHeight())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateTargetRect();
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (pointerType == POINTER_CIRCLE) {
            float radius = Math.max(targetRect.width(), targetRect.height()) / 2f + 4 * density;
            dimPath.addCircle(targetRect.centerX(), targetRect.centerY(), radius, Path.Direction.CW);
            canvas.drawPath(dimPath, dimPaint);
            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, outlinePaint);
        } else {
            dimPath.addRect(targetRect, Path.Direction.CW);
            canvas.drawPath(dimPath, dimPaint);
            canvas.drawRect(targetRect, outlinePaint);
        }
    }

    /** Handles taps itself, so it works although the caller marks it not clickable. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && (dismissType != DISMISS_ON_TARGET || targetRect.contains(event.getX(), event.getY()))) {
            dismiss();
        }
        return true;
    }

    private void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (overlayListener != null) {
            overlayListener.onDismiss(target);
        }
    }

    /** The target's bounds in this view's coordinates. */
    private void updateTargetRect() {
        if (target == null) {
            targetRect.setEmpty();
            return;
        }
        int[] targetLocation = new int[2];
        int[] ownLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        float left = targetLocation[0] - ownLocation[0];
        float top = targetLocation[1] - ownLocation[1];
        targetRect.set(left, top, left + target.getWidth(), top + target.getHeight());
    }
}
