/*
 * Selects the tapped classify on the main fragment with no sub-classify, the same call that the
 * left and right double-list listeners make when they select only a parent.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

import www.baijiayun.module_common.bean.BaseAttributes;

class MainClassifyClickListener extends CommonRecyclerAdapter.OnItemClickListener<BaseAttributes> {
    final MainFragment mainFragment;

    MainClassifyClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onEvent(int posion, View view, BaseAttributes obj) {
        mainFragment.selectClassify(obj, null);
    }
}
