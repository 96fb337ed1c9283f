/*
 * An image view that can replace its measured size with one derived from a ratio. The constructor
 * reads the mode and the scale factors from XML attributes once. onMeasure then lets the
 * superclass measure first and overrides the result for the chosen mode. With no mode set, the
 * normal measurement is kept.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.ScreenUtils;

public class AdapterImageView extends AppCompatImageView {

    private float adapterScale;
    private float adapterWidthScale;
    private float adapterHeightScale;
    private int adapterMode = ADAPTER_MODE_NONE;

    private static final int ADAPTER_MODE_NONE=-1;
    private static final int ADAPTER_MODE_WIDTH = 0;
    private static final int ADAPTER_MODE_HEIGHT = 1;
    private static final int ADAPTER_MODE_SCREEN_WIDTH =2;


    private int currRound= com.scwang.smartrefresh.layout.d.b_2.b(10.0F);

    public AdapterImageView(Context context) {
        this(context,null);
    }

    public AdapterImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AdapterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs, defStyleAttr);

    }

    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AdapterImageView,
                defStyleAttr, 0);
        // A missing mode attribute yields ADAPTER_MODE_NONE, so onMeasure leaves the superclass
        // size untouched.
        adapterMode = ta.hasValue(R.styleable.AdapterImageView_adapter_mode)?ta.getInt(R.styleable.AdapterImageView_adapter_mode,ADAPTER_MODE_NONE):ADAPTER_MODE_NONE;
        // adapterScale defaults to 1, but the width and height screen scales default to 0. In
        // screen-width mode, a missing one of those collapses that dimension to 0.
        adapterScale = ta.hasValue(R.styleable.AdapterImageView_adapter_scale)?ta.getFloat(R.styleable.AdapterImageView_adapter_scale,1):1;
        adapterWidthScale = ta.hasValue(R.styleable.AdapterImageView_adapter_width_scale)?ta.getFloat(R.styleable.AdapterImageView_adapter_width_scale,1):0;
        adapterHeightScale =ta.hasValue(R.styleable.AdapterImageView_adapter_height_scale)?ta.getFloat(R.styleable.AdapterImageView_adapter_height_scale,1):0;
        // The TypedArray must be recycled once all values are read, so every read has to come
        // before this call.
        ta.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Any mode other than the three handled below still calls setMeasuredDimension, but with
        // the unchanged superclass values.
        if (adapterMode!=ADAPTER_MODE_NONE){
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            if (adapterMode == ADAPTER_MODE_WIDTH) {
                // Height follows width. For example, a measured width of 300 with scale 0.5 gives
                // a height of 150, since the cast truncates toward zero.
                height = (int) (getMeasuredWidth() * adapterScale);
            } else if (adapterMode == ADAPTER_MODE_HEIGHT) {
                width = (int) (getMeasuredHeight() * adapterScale);
            }else if (adapterMode==ADAPTER_MODE_SCREEN_WIDTH){
                // Both sides come from the screen width, not the height. For example, a screen
                // width of 1080 with scales 0.5 and 0.3 gives 540 by 324.
                width = (int) (ScreenUtils.getScreenWidth()*adapterWidthScale);
                height = (int) (ScreenUtils.getScreenWidth()*adapterHeightScale);
            }
            setMeasuredDimension(width, height);
        }
    }
    /**
     * Only stores the value, with no relayout requested, so it takes effect at the next measure
     * pass.
     */
    public void setAdapterScale(float adapterScale) {
        this.adapterScale = adapterScale;
    }
}
