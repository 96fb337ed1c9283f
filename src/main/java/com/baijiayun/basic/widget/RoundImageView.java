/*
 * Draws the AdapterImageView picture through a clip path chosen by roundMode. The constructor
 * reads the mode and radius from the RoundImageView styleable, and the setters change them and
 * invalidate. onDraw rebuilds the path from the current size on every draw, then lets the parent
 * draw inside it. The path and rect are reused fields, so a draw allocates no new geometry.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.baijiayun.basic.R;

/**
 * AdapterImageView that clips its picture: mode 0 leaves it square-cornered, mode 1 cuts a circle,
 * mode 2 rounds the corners by the round radius.
 */
public class RoundImageView extends AdapterImageView {

    private static final int ROUND_MODE_NONE = 0;
    private static final int ROUND_MODE_CIRCLE = 1;
    private static final int ROUND_MODE_ROUND_RECT = 2;

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    /**
     * Any value other than 0, 1 or 2 falls through to the plain rectangle clip in onDraw.
     */
    private int roundMode;
    /**
     * Held in pixels. The XML value comes through getDimension, while setRoundRadiusDP converts
     * with the display density: 8 dp at density 2 becomes 16 px.
     */
    private float roundRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        roundMode = ta.getInt(R.styleable.RoundImageView_round_mode, ROUND_MODE_NONE);
        roundRadius = ta.getDimension(R.styleable.RoundImageView_round_radius, 0);
        ta.recycle();
    }

    /**
     * 0 none, 1 circle, 2 rounded corners.
     */
    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
        invalidate();
    }

    /**
     * Corner radius in dp, used by mode 2.
     */
    public void setRoundRadiusDP(int radiusDp) {
        this.roundRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                getResources().getDisplayMetrics());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero width or height would give an empty clip, so the parent draws unclipped in that
        // case; mode 0 skips the clip work altogether.
        if (roundMode == ROUND_MODE_NONE || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        clipRect.set(0, 0, getWidth(), getHeight());
        if (roundMode == ROUND_MODE_CIRCLE) {
            // The circle uses the shorter side: a 200 x 100 view gets radius 50 centred at (100,
            // 50), so a wide picture is cut off at both ends.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else if (roundMode == ROUND_MODE_ROUND_RECT) {
            clipPath.addRoundRect(clipRect, roundRadius, roundRadius, Path.Direction.CW);
        } else {
            clipPath.addRect(clipRect, Path.Direction.CW);
        }
        // Restoring to the count returned by save removes the clip after the parent has drawn, so
        // nothing drawn later on this canvas is clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
