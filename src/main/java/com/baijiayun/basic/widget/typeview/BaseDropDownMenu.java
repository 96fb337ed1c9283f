package com.baijiayun.basic.widget.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.baijiayun.basic.R;

/**
 * Drop-down container without tabs: the layout's own children are the content, and over them a
 * dimmed container holds drop-down views by position. showContent drops one down; close, or a tap
 * on the dimmed area, takes it away.
 */
public class BaseDropDownMenu extends FrameLayout {

    private static final int DURATION = 200;

    /**
     * Holds the drop-down views by position.
     */
    FrameLayout frameLayoutContainer;

    public BaseDropDownMenu(Context context) {
        this(context, null);
    }

    public BaseDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameLayoutContainer = new FrameLayout(context);
        frameLayoutContainer.setBackgroundColor(getResources().getColor(R.color.basic_widget_mask));
        frameLayoutContainer.setVisibility(View.GONE);
        frameLayoutContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        addView(frameLayoutContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The drop-down container stays above the children from the layout file.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frameLayoutContainer.bringToFront();
    }

    /**
     * Puts view at the given position of the container, replacing the view held there. A position
     * past the end appends it.
     */
    public void setPositionContent(View view, int position) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        // A tap inside the drop-down view must not reach the dimmed container, which closes.
        view.setClickable(true);
        boolean showing = frameLayoutContainer.getVisibility() == View.VISIBLE
                && position < frameLayoutContainer.getChildCount()
                && frameLayoutContainer.getChildAt(position).getVisibility() == View.VISIBLE;
        view.setVisibility(showing ? View.VISIBLE : View.GONE);
        if (position < frameLayoutContainer.getChildCount()) {
            frameLayoutContainer.removeViewAt(position);
            frameLayoutContainer.addView(view, position);
        } else {
            frameLayoutContainer.addView(view);
        }
    }

    /**
     * Drops down the view at the given position and hides the others.
     */
    public void showContent(int position) {
        if (position < 0 || position >= frameLayoutContainer.getChildCount()) {
            return;
        }
        boolean wasShowing = frameLayoutContainer.getVisibility() == View.VISIBLE;
        frameLayoutContainer.clearAnimation();
        frameLayoutContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < frameLayoutContainer.getChildCount(); i++) {
            frameLayoutContainer.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        if (!wasShowing) {
            AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
            alpha.setDuration(DURATION);
            frameLayoutContainer.startAnimation(alpha);
            TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            translate.setDuration(DURATION);
            frameLayoutContainer.getChildAt(position).startAnimation(translate);
        }
    }

    /**
     * Takes the shown view away. The container is hidden when the animation ends.
     */
    public void close() {
        if (frameLayoutContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(DURATION);
        alpha.setAnimationListener(new DropDownMenuHideListener(this));
        frameLayoutContainer.startAnimation(alpha);
    }
}
