// Stand-in for ViewPagerIndicator (com.shizhefei:ViewPagerIndicator): ScrollIndicatorView under its
// own name, a row of tabs sharing its width, bound to a ViewPager by j_2. A tab click turns the
// pager to it; the selected tab is coloured through the transition listener and underlined by the
// scroll bar.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Unlike the library's ScrollIndicatorView, which is a HorizontalScrollView whose tabs can scroll,
 * this is a plain LinearLayout: every tab gets an equal share of the width and the row never
 * scrolls. The colours and the bar change only when a page is selected, not while the pager is
 * being dragged.
 */
public class ScrollIndicatorView extends LinearLayout {

    private ViewPager viewPager;
    private com.shizhefei.view.indicator.a.a_2 transitionListener;
    private com.shizhefei.view.indicator.slidebar.a_2 scrollBar;
    private int selected;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setOnTransitionListener(com.shizhefei.view.indicator.a.a_2 listener) {
        transitionListener = listener;
        select(selected);
    }

    public void setScrollBar(com.shizhefei.view.indicator.slidebar.a_2 bar) {
        scrollBar = bar;
        invalidate();
    }

    void bind(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    void showTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getViewForTab(i, null, this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            if (tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            addView(tab, params);
        }
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            if (transitionListener != null) {
                transitionListener.setSelected(tab, i, i == position);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar != null && selected < getChildCount()) {
            View tab = getChildAt(selected);
            scrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
        }
    }
}
