/*
 * A tab strip that follows a ViewPager. Each child tab switches the pager when clicked. The
 * pager's page listener calls scroll() and updates the text highlight. A drawable indicator is
 * painted along the bottom edge at an x offset worked out from the visible tab count and the
 * scroll progress. The strip itself scrolls once the pager nears the last visible tabs. Colors and
 * the drawable come from the ViewPagerIndicator styleable attributes. Clicks work only after
 * setViewPager, because the tab listeners read mViewPager.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {
    private static final int COUNT_DEFAULT_TAB = 3;

    private final int mUnselectedTextColor;
    private final int mSelectedTextColor;
    PageChangeListener mOnPageChangeListener;
    public ViewPager mViewPager;
    /**
     * 动画移动到的位置
     */
    private float mTranslationX;
    /**
     * Number of tabs that share the strip width, and the divisor for both x offsets.
     * onFinishInflate and each addView reset it to the child count, so setVisibleTabCount only
     * holds if called after the children are added.
     */
    private int mTabVisibleCount;
    private List<String> mTabTitles;
    /**
     * Left offset that centers the indicator within the first tab. -1 means not yet computed. It
     * is computed once, in the first dispatchDraw, and then kept even if the width later changes.
     */
    private float mInitTranslationX = -1f;
    private Drawable mIndicatorDrawable = null;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    /**
     * 设置TextView项颜色恢复
     */
    final void resetTextViewColor() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(mUnselectedTextColor);
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        mTabVisibleCount = getChildCount();
        // The listener's index is the child count minus one, which is the new child's position
        // when it is appended. Children inflated from XML arrive here after the constructor, so
        // this is what gives them click listeners.
        final int i = getChildCount() - 1;
        child.setOnClickListener(new ViewPagerIndicatorTabClickListener(this, i));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mIndicatorDrawable != null && mTabVisibleCount > 0) {
            if (mInitTranslationX < 0) {
                // Example: width 900 with 3 tabs and a 60 px drawable gives (300 - 60) / 2 = 120,
                // which centers it in the first tab. Integer division applies.
                mInitTranslationX = (getMeasuredWidth() / mTabVisibleCount - mIndicatorDrawable.getIntrinsicWidth()) / 2;
            }
            int i = (int) (mInitTranslationX + mTranslationX);
            mIndicatorDrawable.setBounds(i, getHeight() - mIndicatorDrawable.getIntrinsicHeight(),
                    i + mIndicatorDrawable.getIntrinsicWidth(), getHeight());
            mIndicatorDrawable.draw(canvas);
        }
        // Drawing the indicator before calling super lets the tab children paint over it.
        super.dispatchDraw(canvas);
    }


    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 高亮文本
     */
    protected void highLightTextView(int position) {
        // getChildAt returns null for an out-of-range position, so those positions, like
        // non-TextView children, are ignored.
        View view = getChildAt(position);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(mSelectedTextColor);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTabVisibleCount = getChildCount();
    }

    public void scroll(int position, float offset) {
        // mTabVisibleCount must be nonzero here. Example: width 900, 3 visible tabs, position 1,
        // offset 0.5 gives 300 * 1.5 = 450 px. The width is divided by the count in integer
        // arithmetic before the multiply.
        mTranslationX = getWidth() / mTabVisibleCount * (position + offset);

        // Strip scrolling sizes a tab from the screen width, not the view width.
        int tabWidth = getScreenWidth() / mTabVisibleCount;



        // 容器移动，在tab处于移动至最后一个时
        if (offset > 0 && position >= (mTabVisibleCount - 2) && getChildCount() > mTabVisibleCount )
        {
            if (mTabVisibleCount != 1)
            {
                this.scrollTo(
                        (position - (mTabVisibleCount - 2)) * tabWidth + (int) (tabWidth * offset),
                        0);
            } else
            // 为count为1时 的特殊处理
            {
                // With one visible tab, count minus 2 would be -1 and add an extra tab of scroll,
                // so the position is used directly.
                this.scrollTo(position * tabWidth + (int) (tabWidth * offset),
                        0);
            }
        }
        // Redraws so dispatchDraw paints the indicator at the new mTranslationX.
        invalidate();
    }

    public void setIndicatorDrawable(Drawable drawable) {
        this.mIndicatorDrawable = drawable;
    }

    /**
     * 给Tab按钮设置点击事件
     */
    public void setItemClickEvent() {
        // Binds each existing child's click to its current index. Called from the constructor,
        // before any inflated children exist.
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            final int j = i;
            View view = getChildAt(i);
            view.setOnClickListener(new ViewPagerIndicatorItemClickListener(this, j));
        }
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.mOnPageChangeListener = pageChangeListener;
    }

    /**
     * 设置关联的ViewPager
     */
    public void setViewPager(ViewPager viewPager,int position) {
        mViewPager = viewPager;
        // The page listener is added before setCurrentItem, so a page change that call causes
        // already reaches the indicator. The explicit highlight leaves other tabs' colors
        // unchanged.
        mViewPager.addOnPageChangeListener(new ViewPagerIndicatorPageListener(this));
        mViewPager.setCurrentItem(position);
        highLightTextView(position);
    }

    /**
     * 设置可见的Tab数量
     */
    public void setVisibleTabCount(int count) {
        this.mTabVisibleCount = count;
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default colors apply when the attributes are absent. The finally block recycles the
        // TypedArray even if a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);

        try {
            mSelectedTextColor = a.getColor(R.styleable.ViewPagerIndicator_indicatorSelectTextColor,
                    Color.parseColor("#3478F6"));
            mUnselectedTextColor = a.getColor(R.styleable.ViewPagerIndicator_indicatorUnselectTextColor,
                    Color.parseColor("#333333"));
            int drawableRes = a.getResourceId(R.styleable.ViewPagerIndicator_indicatorSelectDrawable, 0);
            // Resource id 0 means no indicator drawable, so dispatchDraw paints nothing.
            if (drawableRes > 0) {
                mIndicatorDrawable = getResources().getDrawable(drawableRes);
            }
        } finally {
            a.recycle();
        }

        setItemClickEvent();
    }

    /**
     * Receives the pager callbacks after the indicator has done its own handling of scroll and
     * selection.
     */
    public interface PageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

}
