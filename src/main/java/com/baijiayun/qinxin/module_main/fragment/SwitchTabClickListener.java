/*
 * On click, casts the fragment's host activity to MainActivity and calls switchFragment(1, null);
 * any other host type throws ClassCastException.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.qinxin.module_main.ui.MainActivity;

class SwitchTabClickListener implements View.OnClickListener {
    private final MyLearnFragment myLearnFragment;

    public SwitchTabClickListener(MyLearnFragment myLearnFragment) {
        this.myLearnFragment = myLearnFragment;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) myLearnFragment.mActivity).switchFragment(1, null);
    }
}
