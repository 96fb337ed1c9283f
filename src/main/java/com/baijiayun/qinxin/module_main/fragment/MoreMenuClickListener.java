/*
 * Toggles the home drop-down menu's panel 0, using MainFragment.isShowMenu as the open flag; the
 * flag flips after every click, so click order alone decides the next action.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

/**
 * 首页，点击展开更多内容
 */
class MoreMenuClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MoreMenuClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isShowMenu) {//展开
            fragment.dropDownMenu.showContent(0);
        } else {//关闭
            fragment.dropDownMenu.close();
        }
        fragment.isShowMenu = !fragment.isShowMenu;
    }
}
