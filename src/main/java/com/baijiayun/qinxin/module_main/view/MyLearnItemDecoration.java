/*
 * Decorates a RecyclerView list. Each item gets a bottom offset of b_2.b(1). onDraw then paints,
 * in order, one vertical line down the left, an optional drawable beside each item, and a
 * horizontal separator under each item except the last. Both Paints are built once in the
 * constructor and start red. Afterwards only their colours change: setDecoraColor sets the
 * vertical line's colour and setLineColor sets the separators'. mBounds is one reused Rect that is
 * overwritten for each child measured.
 */
package com.baijiayun.qinxin.module_main.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.d.b_2;

public class MyLearnItemDecoration extends RecyclerView.ItemDecoration {
    private Rect mBounds = new Rect();
    private Drawable mDecorationDrawable;
    private Paint mMainPaint, mDecoraPaint;

    public MyLearnItemDecoration(){
         initPaint();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves b_2.b(1) below each item, the same distance the separator sits above the item's
        // decorated bottom.
        outRect.set(0,0,0,b_2.b(1));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        // An empty list draws nothing; without this check, drawLine would ask for the child at
        // index -1.
        if(childCount == 0){
            return;
        }

        // Drawn before save and clip, so the vertical line is not confined to the padded area.
        drawLine(c,parent, childCount);

        c.save();
        // When the list clips to its padding, drawables and separators are kept inside the padding
        // box until restore undoes the clip.
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom());
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding each child's translationY lets the decorations follow items while they
            // animate.
            final int height = Math.round(child.getTranslationY());
            if(mDecorationDrawable != null){
                // Centres the drawable vertically by splitting the item height minus b_2.b(11)
                // evenly above and below. With a 100-pixel bound, if b_2.b(11) is 22, the gap on
                // each side is 39 and the drawable is 22 pixels tall.
                final int itemHieght = (mBounds.height() - b_2.b(11)) /2;
                mDecorationDrawable.setBounds(b_2.b(7),mBounds.top+height+itemHieght,b_2.b(18), mBounds.bottom + height - itemHieght);
                mDecorationDrawable.draw(c);
            }

            // The last attached child gets no separator.
            if(i != childCount-1){
                final int bottom = mBounds.bottom + height;
                // The separator starts at x = b_2.b(25), runs to the full parent width, and sits
                // b_2.b(1) above the child's decorated bottom.
                c.drawLine(b_2.b(25), bottom-b_2.b(1), parent.getWidth(), bottom-b_2.b(1), mMainPaint);
            }
        }
        c.restore();
    }

    private void drawDividerLine(Canvas c, RecyclerView parent, View childView) {
    }

    // Draws the vertical line from the top down to the bottom of the last child.
    private void drawLine(Canvas c,RecyclerView parent, int childCount) {
        View childView = parent.getChildAt(childCount-1);
        // The line's x is the left padding plus b_2.b(12). It runs from a fixed top of b_2.b(7) to
        // b_2.b(9) above the last attached child's bottom, so its length follows the visible
        // content.
        final int left = parent.getPaddingLeft() + b_2.b(12);
        parent.getDecoratedBoundsWithMargins(childView, mBounds);
        c.drawLine(left, b_2.b(7), left, mBounds.bottom - b_2.b(9), mDecoraPaint);


        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            drawDividerLine(c,parent,child);
        }
    }

    public void setDecorationDrawable(Drawable decoration){
        this.mDecorationDrawable = decoration;
    }

    public void setDecoraColor(@ColorInt int color){
        // The new colour is used by the vertical line in drawLine.
        mDecoraPaint.setColor(color);
    }

    public void setLineColor(@ColorInt int color){
        // The new colour is used by the separators drawn in onDraw.
        mMainPaint.setColor(color);
    }

    private void initPaint() {
        mMainPaint = new Paint();
        mMainPaint.setAntiAlias(true);
        mMainPaint.setStyle(Paint.Style.STROKE);
        mMainPaint.setStrokeWidth(b_2.b(1));
        mMainPaint.setColor(Color.RED);

        mDecoraPaint = new Paint();
        mDecoraPaint.setAntiAlias(true);
        mDecoraPaint.setStyle(Paint.Style.STROKE);
        mDecoraPaint.setStrokeWidth(b_2.b(1));
        mDecoraPaint.setColor(Color.RED);


    }
}
