/*
 * getSize widens the span by the padding in pixels, so the text after the icon starts further
 * right. draw either defers to ImageSpan or, when centered, draws the drawable itself at a
 * computed vertical offset.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

/**
 * An icon drawn in a line of text, with room after it (setRightPadding, in dp) and, when centered,
 * placed in the middle of the line's height instead of on the baseline or bottom.
 */
public class PaddedImageSpan extends ImageSpan {

    private final float density;
    private int rightPadding;
    private boolean centered;

    public PaddedImageSpan(Context context, int drawableRes, int verticalAlignment) {
        super(context, drawableRes, verticalAlignment);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setRightPadding(int rightPaddingDp) {
        // Converts dp to pixels with rounding: 4 dp at density 2.75 gives 11.0 + 0.5 = 11.5,
        // truncated to 11 px.
        this.rightPadding = (int) (rightPaddingDp * density + 0.5f);
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The padding only adds width. The icon is still drawn at x, so the extra space falls
        // after it.
        return super.getSize(paint, text, start, end, fm) + rightPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        if (!centered) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // (descent + ascent) / 2 is the text's middle relative to baseline y, and subtracting half
        // the drawable's height puts its center there. With y 100, ascent -28, descent 8 and
        // height 30: 100 - 10 - 15 = 75.
        int transY = y + (fm.descent + fm.ascent) / 2 - bounds.height() / 2;
        // save and restore undo the translate, so later drawing on this canvas is not shifted.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
