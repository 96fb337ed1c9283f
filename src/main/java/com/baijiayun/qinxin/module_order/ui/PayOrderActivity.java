/*
 * Payment screen for one order. It reads the order number, price, preferred pay type and shop
 * identifiers from the launching intent, lets the user switch between Alipay and WeChat Pay, and
 * asks PayOrderPresenter for payment parameters on submit. The presenter calls back onPayWxSuccess
 * or onPayZfbSuccess, which pass those parameters to the matching payment library. Outcomes return
 * through PayOrderAliPayStatusCall and through RxPayMessage events handled by
 * PayOrderPayStateRxListener. Both success paths post an order message with action 333 and close
 * the page. The helper listener classes read and write this activity's package-private fields
 * directly.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.bean.WxPayBean;
import com.baijiayun.qinxin.module_order.bean.ZfbPayBean;
import com.baijiayun.qinxin.module_order.mvp.contranct.PayOrderContranct;
import com.baijiayun.qinxin.module_order.mvp.presenter.PayOrderPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxPayMessage;
import com.baijiayun.www.paylibs.alipay.AliPayConfig;
import com.baijiayun.www.paylibs.alipay.AliPayManager;
import com.baijiayun.www.paylibs.wxpay.WxPayConfig;
import com.baijiayun.www.paylibs.wxpay.WxPayManager;
import com.nj.baijiayun.logger.log.Logger;

/**
 * <pre>
 *     desc  : 支付页面
 *     revise: 点击后去支付
 * </pre>
 */
public class PayOrderActivity extends MvpActivity<PayOrderPresenter> implements PayOrderContranct.PayOrderView {
    private LinearLayout alpay_ll;
    private LinearLayout wxpay_ll;
    private TopBarView pay_tb;

    /**
     * Selection markers for the two payment options. Their selected state mirrors currentPayType
     * and is changed by the pay-type click listeners.
     */
    ImageView wx_img;
    ImageView ali_img;

    /**
     * Order number from the intent. It is both displayed and sent to the presenter on submit.
     */
    String orderNum;

    /**
     * Price as an int from the intent, defaulting to 0, formatted through PriceUtil for display.
     */
    private int orderPrice;
    private TextView order_num_tv;
    private TextView order_name_tv;
    private TextView post_order_tv;
    /**
     * Shop type and id default to -1 when the intent lacks them. They are only echoed in the
     * RxOrderMessage posted after a successful payment.
     */
    int mShopType;
    int mShopId;

    //支付方式：1 支付宝，2 微信（默认）
    String currentPayType = "2";


    @Override
    public void onPayWxSuccess(WxPayBean object) {
        Logger.debug("----->>微信支付" + object.toString() + "----" + System.currentTimeMillis());

        // Every field of the WeChat request is copied as-is from the WxPayBean the presenter
        // delivered.
        WxPayConfig wxPayConfig = new WxPayConfig.Builder()
                .with(this)
                .setAppId(object.getAppid())
                .setNoncestr(object.getNoncestr())
                .setPackagex(object.getPackageX())
                .setPartnerid(object.getPartnerid())
                .setPrepayid(object.getPrepayid())
                .setSign(object.getSign())
                .setTimestamp(object.getTimestamp())
                .builder();

        WxPayManager.getInstance().sendPay(wxPayConfig);
    }

    @Override
    public void onPayZfbSuccess(ZfbPayBean object) {
        // The signed order string from the response is passed as-is, and PayOrderAliPayStatusCall
        // receives the outcome.
        AliPayConfig zfbPayConfig = new AliPayConfig.Builder()
                .with(this)
                .setSignedOrder(object.getResponse())
                .setmCall(new PayOrderAliPayStatusCall(this))
                .builder();
        AliPayManager.getInstance().sendPay(zfbPayConfig);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_pay_layout);
        orderNum = this.getIntent().getStringExtra("orderNum");
        orderPrice = this.getIntent().getIntExtra("orderPrice", 0);
        // PayType defaults to 2, and 0 is also mapped to "2". Any other value is kept as its
        // decimal string: 1 gives "1", and 5 gives "5", which behaves like WeChat because only "1"
        // selects Alipay.
        int payType = this.getIntent().getIntExtra("PayType", 2);
        mShopType = this.getIntent().getIntExtra("shopType", -1);
        mShopId = this.getIntent().getIntExtra("shopId", -1);
        if (payType == 0) {
            currentPayType = "2";
        } else {
            currentPayType = payType + "";
        }

        order_num_tv = getViewById(R.id.order_num_tv);
        order_name_tv = getViewById(R.id.order_name_tv);
        post_order_tv = getViewById(R.id.post_order_tv);
        alpay_ll = getViewById(R.id.alpay_ll);
        wxpay_ll = getViewById(R.id.wxpay_ll);
        pay_tb = getViewById(R.id.pay_tb);

        order_num_tv.setText(orderNum);
        order_name_tv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderPrice)));

        wx_img = getViewById(R.id.wx_img);
        ali_img = getViewById(R.id.al_img);

        // The final selection comes from the branch below: "1" marks Alipay, and every other value
        // marks WeChat.
        wx_img.setSelected(true);
        ali_img.setSelected(false);
        if (this.currentPayType.equals("1")) {
            wx_img.setSelected(false);
            ali_img.setSelected(true);
        } else {
            wx_img.setSelected(true);
            ali_img.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void registerListener() {
        post_order_tv.setOnClickListener(new PayOrderSubmitClickListener(this));
        alpay_ll.setOnClickListener(new PayOrderAliPayTypeClickListener(this));
        wxpay_ll.setOnClickListener(new PayOrderWxPayTypeClickListener(this));
        // The RxBus subscription is tied to this activity, so pay-state events reach
        // PayOrderPayStateRxListener while the page is registered.
        RxBus.getInstanceBus().registerRxBus(this, RxPayMessage.class, new PayOrderPayStateRxListener(this));
        pay_tb.setListener(new PayOrderTitleBarListener(this));
    }

    @Override
    protected PayOrderPresenter onCreatePresenter() {
        return new PayOrderPresenter(this);
    }

}
