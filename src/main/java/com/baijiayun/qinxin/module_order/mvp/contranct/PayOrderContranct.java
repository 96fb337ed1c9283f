/*
 * Declares the payment screen roles. The presenter asks the model for pay parameters for an order
 * number through one of two channels and hands the result to the matching view callback. The Zfb
 * model result and the view callback share the ZfbPayBean type, while the Wx channel uses
 * WxPayWrapper in the model.
 */
package com.baijiayun.qinxin.module_order.mvp.contranct;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_order.bean.WxPayBean;
import com.baijiayun.qinxin.module_order.bean.WxPayWrapper;
import com.baijiayun.qinxin.module_order.bean.ZfbPayBean;

import io.reactivex.Observable;

public interface PayOrderContranct {
    interface PayOrderView extends BaseView {


        /**
         * The view takes WxPayBean, the pay parameters the model's WxPayWrapper holds.
         */
        void onPayWxSuccess(WxPayBean data);

        void onPayZfbSuccess(ZfbPayBean data);
    }

    abstract class PayOrderPresenter extends IBasePresenter<PayOrderView, PayOrderModel> {


        /**
         * Both pay methods take only the order number; PayOrderModel adds tag_type 2 to each
         * request.
         */
        public abstract void payWx(String orderNumber);

        public abstract void payZfb(String orderNumber);

    }

    interface PayOrderModel extends BaseModel {
        Observable<Result<WxPayWrapper>> payWx(String orderNumber);

        Observable<Result<ZfbPayBean>> payZfb(String orderNumber);
    }
}
