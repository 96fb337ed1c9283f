/*
 * Draws a ring whose arc length follows a progress value. setProgress clamps the value, stores it
 * and calls invalidate; onDraw reads it on the next frame. onDraw fits a square inside the padding
 * and draws the full track, then the arc on top, both with the same 2dp stroke.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baijiayun.basic.R;

/**
 * Ring showing a progress from 0 to 100: a grey track and a coloured arc that starts at the top and
 * runs clockwise.
 */
public class CircleProgressView extends View {

    private static final int MAX_PROGRESS = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float strokeWidth;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(getResources().getColor(R.color.basic_widget_main));
    }

    /**
     * Values below 0 count as 0 and values above 100 as 100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The side is the smaller of the content width and height, so the ring stays round. For
        // example, with 200x100 of content the size is 100.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The leftover space on the longer side is split evenly, so 200x100 gives a 50px offset.
        // Half the stroke is added because a stroke is centred on its path and would otherwise
        // spill out of the square.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + strokeWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + strokeWidth / 2;
        // Taking a full stroke off the size makes the outer stroke edge end at the square's far
        // side.
        arcRect.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        // 0 degrees is at 3 o'clock, so -90 starts at the top. The sweep for progress 25 is 360 *
        // 25 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(arcRect, -90, 360f * progress / MAX_PROGRESS, false, progressPaint);
    }
}
