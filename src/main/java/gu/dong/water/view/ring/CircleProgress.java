/*
 * Draws a pale full ring behind a blue arc for the amount drunk, both measured in ml. Each setter
 * redraws the view. getFraction turns progress and goal into the share drawn, capped at 1, and
 * gives 0 while the goal is 0 or less.
 */
package gu.dong.water.view.ring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top in the share of the goal reached, full from the goal on.
 */
public class CircleProgress extends View {

    private static final float STROKE_DP = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int goal;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The 10 dp stroke is turned into pixels once, at the density of this view's resources.
        paint.setStrokeWidth(STROKE_DP * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int ml) {
        progress = ml;
        invalidate();
    }

    public void setGoal(int ml) {
        goal = ml;
        invalidate();
    }

    /**
     * The filled share of the ring, from 0 to 1.
     */
    public float getFraction() {
        // The goal check avoids dividing by zero. For example, 250 of 2000 gives 0.125, and 2200
        // of 2000 is capped at 1.
        return goal > 0 ? Math.min(1f, (float) progress / goal) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view. The ring uses the shorter
        // side and sits at the top-left.
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        paint.setColor(Color.rgb(0xDD, 0xEE, 0xFF));
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
        // -90 degrees is the top of the circle, and a positive sweep runs clockwise. A fraction of
        // 0.125 sweeps 45 degrees.
        canvas.drawArc(bounds, -90, 360 * getFraction(), false, paint);
    }
}
