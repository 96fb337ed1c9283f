package com.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.baijiayun.basic.R;

/**
 * Centered dialog around a custom view. Its width is a share of the screen width, and its height
 * follows the view up to a share of the screen height.
 */
public class CommonDialog extends Dialog {

    private final MaxHeightFrameLayout container;
    private float widthScale = 0.8f;

    public CommonDialog(Context context) {
        super(context, R.style.BasicWidgetDialog);
        container = new MaxHeightFrameLayout(context);
        container.setBackgroundResource(R.drawable.basic_widget_dialog_bg);
        setContentView(container);
    }

    public CommonDialog setCustomView(View view) {
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Largest height, as a share of the screen height.
     */
    public CommonDialog setMaxHeightScale(float scale) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        container.maxHeight = (int) (metrics.heightPixels * scale);
        container.requestLayout();
        return this;
    }

    /**
     * Width, as a share of the screen width.
     */
    public CommonDialog setWidthScale(float scale) {
        this.widthScale = scale;
        applyWidth();
        return this;
    }

    private void applyWidth() {
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            window.setLayout((int) (metrics.widthPixels * widthScale), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyWidth();
    }

    /**
     * FrameLayout whose height never passes maxHeight (0 means no limit).
     */
    static class MaxHeightFrameLayout extends FrameLayout {
        int maxHeight;

        MaxHeightFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxHeight > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
