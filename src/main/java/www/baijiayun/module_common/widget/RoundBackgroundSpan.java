package www.baijiayun.module_common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;

/**
 * Draws its text on a rounded rectangle of bgColor in textColor, with inner padding and outer
 * margins (all in pixels). One span covers one range, so each further range takes a clone.
 */
public class RoundBackgroundSpan extends ReplacementSpan implements Cloneable {

    private final int bgColor;
    private final int textColor;
    private final int radius;
    private int marginLeft;
    private int marginRight;
    private int paddingLeft;
    private int paddingRight;

    public RoundBackgroundSpan(int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return marginLeft + paddingLeft + Math.round(paint.measureText(text, start, end)) + paddingRight + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        float textWidth = paint.measureText(text, start, end);
        RectF rect = new RectF(x + marginLeft, top, x + marginLeft + paddingLeft + textWidth + paddingRight, bottom);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + marginLeft + paddingLeft, y, paint);
        paint.setColor(color);
    }

    @Override
    public RoundBackgroundSpan clone() {
        try {
            return (RoundBackgroundSpan) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
