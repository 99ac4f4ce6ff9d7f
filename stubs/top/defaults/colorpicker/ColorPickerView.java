// Stand-in for the colour picker library's ColorPickerView (com.github.duanhong169:colorpicker), which no registry here serves.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour field: hue runs from left to right; going down, saturation rises from white to the
 * full hue over the top half, and brightness falls to black over the bottom half (which stays at
 * the full hue when brightness is disabled). A touch picks the colour under the finger.
 */
public class ColorPickerView extends View {

    /**
     * The field is one flat rectangle, whereas the library's view shows a hue wheel with separate
     * brightness and alpha sliders.
     */
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    private final Paint huePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ColorObserver> observers = new ArrayList<>();
    private final float[] hsv = {0f, 0f, 1f};
    private int color = Color.WHITE;
    private boolean brightnessEnabled = true;
    private boolean indicatorShown = true;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        Color.colorToHSV(color, hsv);
        invalidate();
        notifyObservers(false);
    }

    public void setBrightnessEnabled(boolean enabled) {
        brightnessEnabled = enabled;
        updateShaders(getWidth(), getHeight());
        invalidate();
    }

    public void setIndicatorShown(boolean shown) {
        indicatorShown = shown;
        invalidate();
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
        observer.onColor(color, false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShaders(w, h);
    }

    private void updateShaders(int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        huePaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        int bottom = brightnessEnabled ? Color.BLACK : 0x00FFFFFF;
        shadePaint.setShader(new LinearGradient(0, 0, 0, h,
                new int[]{Color.WHITE, 0x00FFFFFF, 0x00000000, bottom}, new float[]{0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, huePaint);
        canvas.drawRect(0, 0, w, h, shadePaint);
        if (indicatorShown) {
            // White colours sit on the top edge, dark ones in the lower half.
            float t = hsv[2] < 1f ? 0.5f + (1f - hsv[2]) / 2f : hsv[1] / 2f;
            indicatorPaint.setColor(t < 0.6f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(hsv[0] / 360f * w, t * h, 10f * getResources().getDisplayMetrics().density, indicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        float x = Math.min(Math.max(event.getX(), 0f), w);
        float t = Math.min(Math.max(event.getY(), 0f), h) / h;
        hsv[0] = Math.min(x / w * 360f, 359.99f);
        if (t < 0.5f) {
            hsv[1] = t * 2f;
            hsv[2] = 1f;
        } else {
            hsv[1] = 1f;
            hsv[2] = brightnessEnabled ? 1f - (t - 0.5f) * 2f : 1f;
        }
        // HSVToColor gives an opaque colour, so no alpha can be picked here, unlike the library's
        // optional alpha slider.
        color = Color.HSVToColor(hsv);
        invalidate();
        notifyObservers(true);
        return true;
    }

    private void notifyObservers(boolean fromUser) {
        for (ColorObserver observer : observers) {
            observer.onColor(color, fromUser);
        }
    }
}
