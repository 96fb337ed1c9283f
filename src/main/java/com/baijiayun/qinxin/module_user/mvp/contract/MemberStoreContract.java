/*
 * MVP contract for buying a VIP plan. The presenter receives the plan through setVipInfo, a choice
 * through selectVip and the buy action through handleBuy. The model's downOrder returns order data
 * as a list result, and the view starts payment with an order number, VIP id, name and hour count.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;

public interface MemberStoreContract {
    interface IMemberStoreModel extends BaseModel {
        Observable<ListResult<DownOrderData>> downOrder(Map<String, String> params);
    }

    interface IMemberStoreView extends BaseView {
        /**
         * Takes the chosen index and whether to animate the change.
         */
        void handleSelectionChanged(int selectIndex, boolean anim);
        void startPayActivity(String orderNum, int vipId, String vipName, int hour);

    }

    abstract class IMemberStorePresenter extends IBasePresenter<IMemberStoreView, IMemberStoreModel> {
        abstract public void selectVip(int index);
        abstract public void setVipInfo(VipInfoBean vipInfoBean);
        abstract public void handleBuy();
    }
}
