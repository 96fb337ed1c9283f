// Stand-in for ViewPagerIndicator (com.shizhefei:ViewPagerIndicator): obfuscated name of
// slidebar.ColorBar(context, color, height): a bar of that colour and height (px) drawn under the
// selected tab. draw(..) (own name) is how ScrollIndicatorView has it drawn.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class a_2 {

    private final Paint paint = new Paint();
    private final int height;

    public a_2(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    public void draw(Canvas canvas, int left, int right, int bottom) {
        canvas.drawRect(left, bottom - height, right, bottom, paint);
    }
}
