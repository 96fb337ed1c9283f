/*
 * Sends every coupon tap through ARouter to the "/main/mainlayout" route with the int extra
 * "tabPosition" set to 1; the position, view and coupon passed in are ignored, so all items lead
 * to the same place.
 */
package com.baijiayun.qinxin.module_user.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_user.bean.CouponBean;

class CouponItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CouponBean> {
    final CouponFragment fragment;

    CouponItemClickListener(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override
    public void onEvent(int position, View viewClicked, CouponBean data) {
        // 跳转到主页面的第二个标签
        Postcard postcard = ARouter.getInstance().build("/main/mainlayout");
        postcard.withInt("tabPosition", 1);
        postcard.navigation();
    }
}
