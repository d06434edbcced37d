/*
 * Keeps a value between 0 and 2000 ml, starting at 200. Touch handling turns horizontal drag
 * distance into whole ticks, moves the value by STEP per tick, clamps it, and redraws and notifies
 * the listener only when the clamped value really changes. onDraw places every tick relative to
 * the current value, so the tick under the centre line always shows it.
 */
package gu.dong.water.view.tapel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ruler of amounts in ml: dragging it left raises the value under its centre line, dragging it
 * right lowers it, in steps of STEP.
 */
public class TapeView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private static final float MIN_VALUE = 0;
    private static final float MAX_VALUE = 2000;
    private static final float STEP = 10;
    /**
     * Distance between two ticks, in dp.
     */
    private static final float TICK_SPACING_DP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private float value = 200;
    private float lastX;
    private OnValueChangeListener listener;

    public TapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickSpacing = TICK_SPACING_DP * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Claiming the down event is what lets the following move events reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The cast truncates toward zero, so a partial tick gives no step. With 8 px
                // spacing, a drag of 45 px to the left gives 5 steps, which is +50 ml.
                int steps = (int) ((lastX - event.getX()) / tickSpacing);
                if (steps != 0) {
                    // Only the distance used up by whole steps is consumed. The 5 px left over in
                    // that example carry into the next move.
                    lastX -= steps * tickSpacing;
                    // At either bound the clamped value equals the old one, so nothing is redrawn
                    // or reported.
                    float newValue = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value + steps * STEP));
                    if (newValue != value) {
                        value = newValue;
                        invalidate();
                        if (listener != null) listener.onValueChange(value);
                    }
                }
                return true;
        }
        // Up, cancel and any other action go to the default View handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int height = getHeight();
        paint.setColor(Color.GRAY);
        for (float tick = MIN_VALUE; tick <= MAX_VALUE; tick += STEP) {
            // Each STEP of difference from the current value moves the tick one spacing. With the
            // value at 200, the 250 tick sits 5 spacings right of centre.
            float x = centerX + (tick - value) / STEP * tickSpacing;
            // Ticks outside the view's width are not drawn.
            if (x < 0 || x > getWidth()) continue;
            // Every 100 ml tick reaches half the height; the others reach a quarter.
            float length = tick % 100 == 0 ? height / 2f : height / 4f;
            canvas.drawLine(x, 0, x, length, paint);
        }
        paint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, paint);
    }
}
