/*
 * MVP contract for a coupon list. The model fetches coupons from request parameters as an
 * Observable, the presenter drives loading, and the view receives the coupons with the needUpdate
 * flag.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_user.bean.CouponBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public interface CouponContract {
    interface ICouponModel extends BaseModel {
        Observable<ListItemResult<CouponBean>> getCoupon(Map<String, String> params);
    }

    interface ICouponView extends MultiStateView {
        void dataSuccess(List<CouponBean> couponBeans, boolean needUpdate);
        /**
         * Called when a load ends; isLoadMore separates a load-more from a first load or refresh.
         */
        void loadFinish(boolean isLoadMore);
    }

    abstract class ICouponPresenter extends IBasePresenter<ICouponView, ICouponModel> {
        /**
         * Two overloads: one takes refresh and needUpdate flags, the other a coupon type.
         */
        abstract public void getCouponList(boolean refresh, boolean needUpdate);
        abstract public void getCouponList(int type);
    }
}
