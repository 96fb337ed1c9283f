/*
 * Opens the downloaded-video screen for a tapped list row. It reads the row's DownHaveBean from
 * the AdapterView and starts DownHaveVideoActivity from the adapter's mContext. It passes
 * getOccName(), getSeachName() and getCourseName() under the keys occ_key, seach_key and
 * course_key.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.qinxin.module_down.bean.DownHaveBean;
import com.baijiayun.qinxin.module_down.ui.DownHaveVideoActivity;

class DownManagerItemClickListener implements AdapterView.OnItemClickListener {
    final DownManagerAdapter adapter;

    DownManagerItemClickListener(DownManagerAdapter downManagerAdapter) {
        this.adapter = downManagerAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the list's adapter returns DownHaveBean items; any other item type
        // throws ClassCastException here.
        DownHaveBean downHaveBean = (DownHaveBean) parent.getItemAtPosition(position);
        ToActivityUtil.newInsance().toNextActivity(this.adapter.mContext, DownHaveVideoActivity.class, new String[][]{
                {"occ_key", downHaveBean.getOccName()},
                {"seach_key", downHaveBean.getSeachName()},
                {"course_key", downHaveBean.getCourseName()}}
        );
    }
}
