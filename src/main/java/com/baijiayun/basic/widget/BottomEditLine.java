/*
 * A view that draws a separator whose look depends on its enabled state. The two paints are built
 * once in the constructor, each with its own color resource. onDraw picks between them on each
 * draw call: a thin line when enabled, and a fill of the whole view when disabled.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

public class BottomEditLine extends View {
    private Paint normalPaint = new Paint();
    private Paint focusPaint ;

    public BottomEditLine(Context context) {
        this(context,null);
    }


    public BottomEditLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }


    public BottomEditLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint.setAntiAlias(true);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setColor(getContext().getResources().getColor(R.color.common_line_color3));
        focusPaint = new Paint();
        focusPaint.setAntiAlias(true);
        focusPaint.setStyle(Paint.Style.FILL);
        // Despite its name, focusPaint is used only when the view is disabled, as the branch in
        // onDraw shows.
        focusPaint.setColor(getContext().getResources().getColor(R.color.main_bg));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEnabled()){
            // The line spans the full measured width at a y taken from DensityUtil.dp2px(1). The
            // paint has no stroke width set, so it draws with the Paint default.
            canvas.drawLine(0,DensityUtil.dp2px(1),getMeasuredWidth(),DensityUtil.dp2px(1),normalPaint);
        }else {
            // The whole measured area is filled, so the view's height decides how thick the
            // disabled bar appears.
            canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),focusPaint);
        }

    }
}
