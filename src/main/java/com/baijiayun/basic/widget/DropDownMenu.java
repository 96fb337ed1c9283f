package com.baijiayun.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter menu: a row of tabs (FixedTabIndicator) on top, the layout's own children below it as the
 * content, and over the content a dimmed container holding one drop-down view per tab, as the
 * MenuAdapter builds them. Tapping a tab drops its view down; tapping it again, or the dimmed
 * area, closes it.
 */
public class DropDownMenu extends RelativeLayout {

    private static final int DURATION = 200;

    private final FixedTabIndicator fixedTabIndicator;
    /**
     * Holds the drop-down views, one per tab, in tab order.
     */
    FrameLayout frameLayoutContainer;
    private final List<View> menuViews = new ArrayList<>();

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        fixedTabIndicator = new FixedTabIndicator(context);
        fixedTabIndicator.setId(View.generateViewId());
        int tabHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        addView(fixedTabIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, tabHeight));
        fixedTabIndicator.setOnItemClickListener(new FixedTabIndicator.OnItemClickListener() {
            @Override
            public void onItemClick(View tab, int position, boolean open) {
                if (open) {
                    show(position);
                } else {
                    close();
                }
            }
        });

        frameLayoutContainer = new FrameLayout(context);
        frameLayoutContainer.setBackgroundColor(getResources().getColor(R.color.basic_widget_mask));
        frameLayoutContainer.setVisibility(View.GONE);
        frameLayoutContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        containerParams.addRule(BELOW, fixedTabIndicator.getId());
        addView(frameLayoutContainer, containerParams);
    }

    /**
     * The children from the layout file go below the tabs, under the drop-down container.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != fixedTabIndicator && child != frameLayoutContainer) {
                ((LayoutParams) child.getLayoutParams()).addRule(BELOW, fixedTabIndicator.getId());
            }
        }
        frameLayoutContainer.bringToFront();
    }

    /**
     * Builds the tabs and the drop-down views from the adapter. The menu starts closed.
     */
    public void setMenuAdapter(MenuAdapter adapter) {
        frameLayoutContainer.clearAnimation();
        frameLayoutContainer.setVisibility(View.GONE);
        frameLayoutContainer.removeAllViews();
        menuViews.clear();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            titles.add(adapter.getMenuTitle(i));
        }
        fixedTabIndicator.setTitles(titles);
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            View view = adapter.getView(i, frameLayoutContainer);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = adapter.getBottomMargin(i);
            view.setLayoutParams(params);
            // A tap inside the drop-down view must not reach the dimmed container, which closes.
            view.setClickable(true);
            view.setVisibility(View.GONE);
            if (view.getParent() == null) {
                frameLayoutContainer.addView(view);
            }
            menuViews.add(view);
        }
        adapter.setOnTitleChangeListener(new DropDownMenuTitleChangeListener(this));
    }

    public void setPositionIndicatorText(int index, String text) {
        fixedTabIndicator.setPositionText(index, text);
    }

    public boolean isShowing() {
        return frameLayoutContainer.getVisibility() == View.VISIBLE;
    }

    private void show(int position) {
        boolean wasShowing = isShowing();
        frameLayoutContainer.clearAnimation();
        frameLayoutContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < menuViews.size(); i++) {
            menuViews.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        if (!wasShowing && position < menuViews.size()) {
            AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
            alpha.setDuration(DURATION);
            frameLayoutContainer.startAnimation(alpha);
            TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            translate.setDuration(DURATION);
            menuViews.get(position).startAnimation(translate);
        }
    }

    /**
     * Closes the open drop-down view, if any. The container is hidden when the animation ends.
     */
    public void close() {
        fixedTabIndicator.resetCurrentTab();
        if (!isShowing()) {
            return;
        }
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(DURATION);
        alpha.setAnimationListener(new DropDownMenuAnimationListener(this));
        frameLayoutContainer.startAnimation(alpha);
    }
}
