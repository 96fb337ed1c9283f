/*
 * Maps each home entry position to its module route and navigates there through ARouter.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_main.adapter.MainAdapter;

class MainEntryClickListener implements MainAdapter.OnEntryClickListener {
    final MainFragment mainFragment;

    MainEntryClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onEntryClick(int positon) {
        String url = "";
        // The case numbers are tied to the position that the adapter reports, so adding or
        // reordering entries means updating these cases to match.
        switch (positon) {
            case 0://公共图书馆
                url = "/library/main";
                break;
            case 1://购书中心
                url = "/books/main";
                break;
            case 2://专家团队
                url = "/teacher/teacherlist";
                break;
            case 3://交流社区
                url = "/community/main";
                break;
        }
        ARouter.getInstance().build(url).navigation();
    }
}
