/*
 * Requests payment data for an order number through payZfb or payWx and passes each successful
 * reply to the matching view callback. It keeps no state between calls.
 */
package com.baijiayun.qinxin.module_order.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HRCallback;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.bean.WxPayWrapper;
import com.baijiayun.qinxin.module_order.bean.ZfbPayBean;
import com.baijiayun.qinxin.module_order.mvp.contranct.PayOrderContranct;
import com.baijiayun.qinxin.module_order.mvp.model.PayOrderModel;

public class PayOrderPresenter extends PayOrderContranct.PayOrderPresenter {

    /**
     * Builds its own PayOrderModel, which each pay method reaches by casting mModel to the
     * contract's model type.
     */
    public PayOrderPresenter(PayOrderContranct.PayOrderView mView) {
        this.mView = mView;
        mModel = new PayOrderModel();
    }

    @Override
    public void payZfb(String orderNumber) {
        // The signed order reaches the view unchanged.
        HttpManager.getInstance().commonRequest(((PayOrderContranct.PayOrderModel) mModel)
                .payZfb(orderNumber),new HRCallback<ZfbPayBean>(mView.getLoadingView()) {
            @Override
            public void onSuccess(ZfbPayBean data) {
                mView.onPayZfbSuccess(data);
            }
        });
    }

    @Override
    public void payWx(String orderNumber) {
        // The WxPayBean the server's answer wraps is passed to the view as is.
        HttpManager.getInstance().commonRequest(((PayOrderContranct.PayOrderModel) mModel)
                .payWx(orderNumber),new HRCallback<WxPayWrapper>(mView.getLoadingView()) {
            @Override
            public void onSuccess(WxPayWrapper data) {
                mView.onPayWxSuccess(data.getWxpay());
            }
        });
    }
}
