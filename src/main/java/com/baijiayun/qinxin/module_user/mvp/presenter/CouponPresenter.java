/*
 * Loads coupon lists page by page. getCouponList(int) records the coupon filter and starts a fresh
 * first-page load. The two-argument form builds the query and hands the model's Observable to
 * CouponListObserver together with the loading flags.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.mvp.contract.CouponContract;
import com.baijiayun.qinxin.module_user.mvp.model.CouponModel;

import java.util.HashMap;
import java.util.Map;

public class CouponPresenter extends CouponContract.ICouponPresenter {

    /**
     * Number of the page already loaded, so the request asks for page + 1. It is package-private
     * and is not advanced in this class.
     */
    int page = 0;
    private int mCouponType;

    public CouponPresenter(CouponContract.ICouponView iCouponView) {
        this.mView = iCouponView;
        this.mModel = new CouponModel();
    }

    @Override
    public void getCouponList(int type) {
        mCouponType = type;
        getCouponList(true, true);
    }

    @Override
    public void getCouponList(boolean showLoading, boolean isLoadMore) {
        if (showLoading) {
            page = 0;
        }
        Map<String, String> data = new HashMap<>();
        // A type of -1 means no filter, and the states key is left out. For example, type 2 at
        // page 0 sends states=2, page=1 and limit=10.
        if (mCouponType != -1) {
            data.put("states", String.valueOf(mCouponType));
        }
        data.put("page", String.valueOf(page + 1));
        data.put("limit", "10");

        HttpManager.getInstance().commonRequest(mModel.getCoupon(data), new CouponListObserver(this, isLoadMore, showLoading));
    }
}
