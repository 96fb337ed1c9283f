/*
 * Forwards share clicks from PromotionCommonAdapter rows to the activity hosting the fragment.
 */
package com.baijiayun.qinxin.module_public.fragment;

import com.baijiayun.qinxin.module_public.activity.PromotionActivity;
import com.baijiayun.qinxin.module_public.adapter.PromotionCommonAdapter;

class PromotionShareListener implements PromotionCommonAdapter.OnShareListener {
    /**
     * Holds the fragment so its current host activity is read at click time.
     */
    final PromotionCommonFragment promotionFragment;

    PromotionShareListener(PromotionCommonFragment promotionFragment) {
        this.promotionFragment = promotionFragment;
    }

    /**
     * The cast needs the fragment to be hosted in a PromotionActivity, or it throws
     * ClassCastException.
     */
    @Override
    public void onShareClick(int type, int id, int position) {
        ((PromotionActivity) promotionFragment.mActivity).handleShare(type, id, position);
    }
}
