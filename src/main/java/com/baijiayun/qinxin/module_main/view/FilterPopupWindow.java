/*
 * Offers the same filter panel as a popup window, inflating the layout by hand and sizing it to
 * 80% of the screen width and the full height. It is focusable and can be dismissed by an outside
 * touch, and it gets touch and dismiss listeners built around this instance. Showing it also dims
 * the hosting activity window, and callers reach the list and buttons through the getters.
 */
package com.baijiayun.qinxin.module_main.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.utils.Utils;

public class FilterPopupWindow extends PopupWindow {

    Context mContext;
    View mContentView;
    private RecyclerView mfilterRecyclerView;
    private LayoutInflater mInflater;
    private Button mResetButton;
    private Button mConfirmButton;

    public FilterPopupWindow(final Context context) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.main_filter_popupwindow_layout, null);
        setContentView(mContentView);
        initView(mContentView);
        // For example, 0.8f of a 1080-pixel screen gives 864 pixels.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8f));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.AnimationPreview);
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that need one.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setTouchInterceptor(new FilterTouchListener(this));
        setOnDismissListener(new FilterDismissListener(this));
    }

    private void initView(View view) {
        mfilterRecyclerView = view.findViewById(R.id.filter_recycler_view);
        mResetButton = view.findViewById(R.id.resetting_button);
        mConfirmButton = view.findViewById(R.id.confirm_button);
    }

    public Button getConfrimButton() {
        return mConfirmButton;
    }

    public RecyclerView getFilterRecyclerView() {
        if (null != mfilterRecyclerView) {
            return mfilterRecyclerView;
        }
        return null;
    }

    public Button getResettingButton() {
        return mResetButton;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Before the popup is shown, the window of the activity reached from the content view gets
        // alpha 0.3, so that whole window turns mostly transparent behind the popup.
        WindowManager.LayoutParams lp=Utils.getActivity(mContentView).getWindow().getAttributes();
        lp.alpha=0.3f;
        Utils.getActivity(mContentView).getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }
}
