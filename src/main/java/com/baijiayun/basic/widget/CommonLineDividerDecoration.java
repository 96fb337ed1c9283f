/*
 * Gives list items a line after them, reserving space for it and painting it there. The setters
 * return this so they can be chained while configuring. getItemOffsets reserves lineWidth pixels
 * after each item, and onDraw paints into that gap. Both ask hasLine, so the space left and the
 * line drawn always agree for every item.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.baijiayun.basic.R;

/**
 * Draws a solid line after each item of a list: below items of a vertical list (orientation 1),
 * right of items of a horizontal one (orientation 0). The line is 1px thick by default and is
 * inset by the line padding. With showLastLine false the last item gets no line.
 */
public class CommonLineDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any orientation value other than 0 is treated as vertical.
     */
    private static final int HORIZONTAL = 0;

    private final Context context;
    private final int orientation;
    private final boolean showLastLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The thickness in pixels, used both for the item offset and for the drawn rectangle.
     */
    private int lineWidth = 1;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public CommonLineDividerDecoration(Context context, int orientation) {
        this(context, orientation, true);
    }

    public CommonLineDividerDecoration(Context context, int orientation, boolean showLastLine) {
        this.context = context;
        this.orientation = orientation;
        this.showLastLine = showLastLine;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(R.color.basic_widget_line));
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. For example, 1dp at density 1.5 gives
     * 1.5 + 0.5 = 2.
     */
    private int dp(int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public CommonLineDividerDecoration setLineWidthDp(int widthDp) {
        this.lineWidth = dp(widthDp);
        return this;
    }

    public CommonLineDividerDecoration setLineWidthPx(int widthPx) {
        this.lineWidth = widthPx;
        return this;
    }

    public CommonLineDividerDecoration setLineColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * Each side is converted separately. Only the left and right insets apply to vertical lists,
     * and only the top and bottom insets to horizontal ones.
     */
    public CommonLineDividerDecoration setLinePaddingDp(int left, int top, int right, int bottom) {
        return setLinePaddingPx(dp(left), dp(top), dp(right), dp(bottom));
    }

    public CommonLineDividerDecoration setLinePaddingPx(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        return this;
    }

    /**
     * With showLastLine false, only the last adapter position loses its line. In a 5-item list,
     * positions 0 to 3 keep theirs. A child with no adapter position, or a list with no adapter,
     * keeps its line.
     */
    private boolean hasLine(View view, RecyclerView parent) {
        if (showLastLine) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position == RecyclerView.NO_POSITION || adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasLine(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == HORIZONTAL) {
            outRect.set(0, 0, lineWidth, 0);
        } else {
            outRect.set(0, 0, 0, lineWidth);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                // The line starts past the right margin and follows the item's translation, so it
                // moves with an animated item.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, child.getTop() + paddingTop, left + lineWidth, child.getBottom() - paddingBottom, paint);
            } else {
                // Same as the horizontal case, but placed below the bottom margin and following
                // the vertical translation.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(child.getLeft() + paddingLeft, top, child.getRight() - paddingRight, top + lineWidth, paint);
            }
        }
    }
}
