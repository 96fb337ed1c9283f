/*
 * Passes the refresh layout's a callback to the list presenter as getList(false); the layout
 * argument is not used.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

/**
 * @function 刷新
 */
class TeacherListLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {

    final TeacherListActivity activity;

    TeacherListLoadMoreListener(TeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        activity.mPresenter.getList(false);
    }
}
