/*
 * Draws the launch screen's skip button as a translucent circle, a white progress arc and centered
 * text. start resets the counters and posts the first step to CountdownHandler on the main looper.
 * mProgress sets how much of the ring onDraw fills, and cancel only sets a flag, leaving the
 * handler to act on it. mEndAction holds the action to run when the ring completes.
 */
package com.baijiayun.qinxin.module_main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.baijiayun.qinxin.module_main.call.Action;

/**
 * 启动页倒计时: a ring that fills over the total time around the word "跳过"; when it is full the
 * finish action runs. CountdownHandler steps it every mUpdateTime milliseconds.
 */
public class CountdownView extends View {

    private static final int TOTAL_TIME = 3000;
    private static final int UPDATE_TIME = 30;

    int mDrawTimes;
    int mCurrentDrawTimes;
    int mProgress;
    int mTotalTime;
    int mUpdateTime;
    boolean isCancel;
    Action mEndAction;

    private final CountdownHandler mHandler;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new CountdownHandler(this, Looper.getMainLooper());
        mUpdateTime = UPDATE_TIME;
        // Steps per run: 3000 / 30 = 100, so each step is one percent of the ring.
        mDrawTimes = TOTAL_TIME / UPDATE_TIME;
        mTotalTime = TOTAL_TIME;
        setContentDescription("跳过");
    }

    public void setOnFinishAction(Action action) {
        mEndAction = action;
    }

    public void start() {
        isCancel = false;
        mProgress = 0;
        mCurrentDrawTimes = 0;
        mTotalTime = TOTAL_TIME;
        // The first step is posted one update interval, 30 ms, after start; a restart also resets
        // mTotalTime and clears the cancel flag.
        mHandler.sendEmptyMessageDelayed(10, mUpdateTime);
    }

    public void cancel() {
        isCancel = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is 2dp in pixels, for example 6 px at density 3.
        float stroke = getResources().getDisplayMetrics().density * 2;
        float size = Math.min(getWidth(), getHeight());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x80000000);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.WHITE);
        // The square is inset by the stroke on every side so the arc stays inside the background
        // circle.
        mArcRect.set((getWidth() - size) / 2f + stroke, (getHeight() - size) / 2f + stroke,
                (getWidth() + size) / 2f - stroke, (getHeight() + size) / 2f - stroke);
        // The arc starts at the top (-90 degrees) and sweeps clockwise, with mProgress capped at
        // 100; for example, 25 gives a 90-degree arc.
        canvas.drawArc(mArcRect, -90, 360f * Math.min(mProgress, 100) / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(size / 4f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent moves the baseline so the text's vertical middle
        // sits at the view's center.
        canvas.drawText("跳过", getWidth() / 2f, getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
