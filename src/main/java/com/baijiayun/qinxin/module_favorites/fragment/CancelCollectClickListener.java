/*
 * Handles a tap on the cancel-favorite popup built by FavoritesItemLongClickListener, holding the
 * row position, the entry and the popup it belongs to.
 */
package com.baijiayun.qinxin.module_favorites.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;

class CancelCollectClickListener implements View.OnClickListener {

    final FavoritesItemLongClickListener listener;
    final int position;
    final CourseInfoBean bean;
    final PopupWindow window;

    CancelCollectClickListener(FavoritesItemLongClickListener listener, int position, CourseInfoBean bean, PopupWindow window) {
        this.listener = listener;
        this.position = position;
        this.bean = bean;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // 取消收藏操作
        listener.fragment.mPresenter.cancelCollect(position, bean);
        // The presenter is asked first and the popup is closed second; removing the row is left to
        // the view's removeCollect callback.
        window.dismiss();
    }
}
