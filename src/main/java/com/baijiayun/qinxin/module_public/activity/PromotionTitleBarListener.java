/*
 * Treats every top-bar action, whatever its code, as a back press on PromotionActivity.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class PromotionTitleBarListener implements TopBarView.OnTitleBarListener {
    final PromotionActivity activity;

    PromotionTitleBarListener(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
