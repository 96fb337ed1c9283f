package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baijiayun.basic.R;

/**
 * Row of star images showing a score. Stars below the score are full; with step size Half a
 * fraction lights the next star half, with Full it lights it whole. While clickable, a tap on a
 * star sets the score (see MyRatingBarStarClickListener).
 */
public class MyRatingBar extends LinearLayout {

    /**
     * Whether a tap on a star changes the score.
     */
    boolean mClickable;
    /**
     * Current score, from 0 to the star count.
     */
    float starStep;
    StepSize stepSize;
    Drawable starHalfDrawable;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private int starCount;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        float starImageSize = ta.getDimension(R.styleable.MyRatingBar_starImageSize, defaultSize);
        float starPadding = ta.getDimension(R.styleable.MyRatingBar_starPadding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        starCount = ta.getInteger(R.styleable.MyRatingBar_starCount, 5);
        starEmptyDrawable = ta.getDrawable(R.styleable.MyRatingBar_starEmpty);
        starFillDrawable = ta.getDrawable(R.styleable.MyRatingBar_starFill);
        starHalfDrawable = ta.getDrawable(R.styleable.MyRatingBar_starHalf);
        float step = ta.getFloat(R.styleable.MyRatingBar_starStep, 0f);
        stepSize = StepSize.fromStep(ta.getInt(R.styleable.MyRatingBar_stepSize, 0));
        mClickable = ta.getBoolean(R.styleable.MyRatingBar_starClickable, false);
        ta.recycle();
        if (starEmptyDrawable == null) {
            starEmptyDrawable = getResources().getDrawable(R.drawable.basic_widget_star_empty);
        }
        if (starFillDrawable == null) {
            starFillDrawable = getResources().getDrawable(R.drawable.basic_widget_star_fill);
        }
        if (starHalfDrawable == null) {
            starHalfDrawable = getResources().getDrawable(R.drawable.basic_widget_star_half);
        }
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
            if (i > 0) {
                params.leftMargin = Math.round(starPadding);
            }
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(copy(starEmptyDrawable));
            imageView.setOnClickListener(new MyRatingBarStarClickListener(this, imageView));
            imageView.setClickable(mClickable);
            addView(imageView);
        }
        setStar(step);
    }

    /**
     * Turns star taps on or off.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.mClickable = clickable;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * Shows the given score. It is clamped to 0 and the star count.
     */
    public void setStar(float starCount) {
        float star = Math.max(0f, Math.min(this.starCount, starCount));
        this.starStep = star;
        int full = (int) star;
        float fraction = star - full;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            if (i < full) {
                imageView.setImageDrawable(copy(starFillDrawable));
            } else if (i == full && fraction > 0f) {
                imageView.setImageDrawable(copy(stepSize == StepSize.Half ? starHalfDrawable : starFillDrawable));
            } else {
                imageView.setImageDrawable(copy(starEmptyDrawable));
            }
        }
    }

    /**
     * A drawable of its own for one star view, sharing the constant state of the given one, so
     * MyRatingBarStarClickListener can tell a half star by that state.
     */
    private static Drawable copy(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable() : drawable;
    }

    /**
     * The score shown, as set by setStar or a tap.
     */
    public float getStar() {
        return starStep;
    }

    /**
     * Half lets a score light a star half; Full lights whole stars only.
     */
    public enum StepSize {
        Half(0), Full(1);

        final int step;

        StepSize(int step) {
            this.step = step;
        }

        static StepSize fromStep(int step) {
            for (StepSize size : values()) {
                if (size.step == step) {
                    return size;
                }
            }
            return Half;
        }
    }
}
