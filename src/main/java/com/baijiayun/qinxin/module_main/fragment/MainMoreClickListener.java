/*
 * Handles taps on "more" in the home adapter by type: -1 and 7 each open a fixed ARouter page. Any
 * other value switches MainActivity to index 1 with the type stored under EXTRA_COURSE_TYPE.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_main.adapter.MainAdapter;
import com.baijiayun.qinxin.module_main.ui.MainActivity;

class MainMoreClickListener implements MainAdapter.OnMoreClickListener {
    final MainFragment fragment;

    MainMoreClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoreClick(int type) {
        if (type == -1) {//更多新闻
            ARouter.getInstance()
                    .build("/public/newslist")
                    .navigation();
        } else if (type == 7) { //人脸认证
            ARouter.getInstance()
                    .build("/main/face")
                    .navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(CourseMainFragment.EXTRA_COURSE_TYPE, type);
            // The cast assumes the fragment is hosted by MainActivity; index 1 is the same one
            // selectClassify switches to.
            MainActivity activity = (MainActivity) fragment.getActivity();
            activity.switchFragment(1, bundle);
        }
    }
}
