/*
 * Responds to a long press on a favorite by showing a small popup with the cancel-favorite label
 * over the pressed row. createCancelView builds the label. A CancelCollectClickListener attached
 * to the label carries the position and entry to the presenter and closes the popup.
 */
package com.baijiayun.qinxin.module_favorites.fragment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_favorites.R;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;

class FavoritesItemLongClickListener extends CommonRecyclerAdapter.OnItemLongClickListener<CourseInfoBean> {

    final FavoritesCommonFragment fragment;

    FavoritesItemLongClickListener(FavoritesCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int position, View v, CourseInfoBean courseInfoBean) {
        TextView textView = createCancelView(fragment.mActivity, courseInfoBean);
        PopupWindow pWindow = new PopupWindow(textView);
        // The click listener receives the popup itself so that it can dismiss it after asking the
        // presenter to cancel.
        textView.setOnClickListener(new CancelCollectClickListener(this, position, courseInfoBean, pWindow));

        pWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pWindow.setTouchable(true);
        pWindow.setOutsideTouchable(true);
        // The label's size comes from the same conversions used in createCancelView, so x is half
        // of the row width minus the label width, and y lifts the label by half of the row height
        // plus the label height. With a 200 by 80 row and a 100 by 50 label, x is 50 and y is -65,
        // so the label spans 15 to 65 from the row's top, centred at 40 like the row.
        pWindow.showAsDropDown(v, (v.getWidth() - com.scwang.smartrefresh.layout.d.b_2.b(100.0F)) / 2,
                -(v.getHeight() + com.scwang.smartrefresh.layout.d.b_2.b(50.0F)) / 2, Gravity.CENTER);
    }

    /**
     * Builds a fixed-size, centred text label whose width and height match the values used for the
     * offsets in onEvent.
     */
    private TextView createCancelView(Context context, CourseInfoBean courseInfoBean) {
        TextView textView = new TextView(context);
        textView.setWidth(com.scwang.smartrefresh.layout.d.b_2.b(100.0F));
        textView.setHeight(com.scwang.smartrefresh.layout.d.b_2.b(50.0F));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.favorites_pop_bg);
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_text_color_title));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(R.string.favorites_cancel_collect);

        return textView;
    }
}
