/*
 * Manages choosing a VIP tier and ordering it. selectVip toggles a single selection index,
 * setVipInfo supplies the tier list, and handleBuy orders the selected child tier through
 * MemberStoreModel.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;
import com.baijiayun.qinxin.module_user.mvp.contract.MemberStoreContract;
import com.baijiayun.qinxin.module_user.mvp.model.MemberStoreModel;

import java.util.HashMap;
import java.util.Map;

public class MemberStorePresenter extends MemberStoreContract.IMemberStorePresenter {

    /**
     * Index into mVipInfo's child list; -1 means nothing is selected.
     */
    private int mCurrentVip = -1;
    private VipInfoBean mVipInfo;

    public MemberStorePresenter(MemberStoreContract.IMemberStoreView iMemberListView) {
        this.mView = iMemberListView;
        this.mModel = new MemberStoreModel();
    }

    @Override
    public void setVipInfo(VipInfoBean vipInfoBean) {
        this.mVipInfo = vipInfoBean;
    }

    @Override
    public void handleBuy() {
        // setVipInfo must have been called before a selection is bought, since the index is
        // resolved against mVipInfo.
        if (mCurrentVip == -1) {
            mView.showToastMsg("请选择vip类型");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("shop_id", String.valueOf(mVipInfo.getChild().get(mCurrentVip).getId()));
            data.put("order_type", "5");
            data.put("tag_type", "2");
            HttpManager.getInstance().commonRequest(mModel.downOrder(data), new DownOrderObserver(this));
        }
    }

    @Override
    public void selectVip(int pos) {
        // Tapping the selected tier deselects it, and tapping a different tier turns the old one
        // off first. For example, with index 1 and pos 3, item 1 goes off, item 3 goes on and the
        // index becomes 3.
        if (mCurrentVip == pos) {
            mView.handleSelectionChanged(mCurrentVip, false);
            mCurrentVip = -1;
        } else {
            if (mCurrentVip != -1) {
                mView.handleSelectionChanged(mCurrentVip, false);
            }
            mCurrentVip = pos;
            mView.handleSelectionChanged(mCurrentVip, true);
        }
    }
}
