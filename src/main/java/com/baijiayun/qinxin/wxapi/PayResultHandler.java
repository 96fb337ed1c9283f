/*
 * Turns the WeChat payment error code that WXPayEntryActivity.onResp sends (what 1, obj errCode)
 * into a toast, a status text in pay_tv and, for some codes, an RxBus event. Every branch then
 * finishes the activity. Only success and cancellation post an RxPayMessage.
 */
package com.baijiayun.qinxin.wxapi;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxPayMessage;

class PayResultHandler extends Handler {

    final WXPayEntryActivity activity;

    PayResultHandler(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // The unboxing cast relies on onResp storing errCode, boxed as an Integer, in obj.
                switch ((Integer) msg.obj) {
                    case 0:
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        // Success posts code 901 to RxBus subscribers of RxPayMessage; the
                        // cancellation branch below posts 902.
                        RxBus.getInstanceBus().post(new RxPayMessage(901));
                        activity.pay_tv.setText("支付成功");
                        activity.finish();
                        break;
                    case -1:
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        activity.pay_tv.setText("支付失败");
                        activity.finish();
                        break;
                    case -2:
                        RxBus.getInstanceBus().post(new RxPayMessage(902));
                        Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
                        activity.pay_tv.setText("支付取消");
                        activity.finish();
                        break;
                    // Any code other than 0, -1 or -2 is shown as a failure and posts no RxBus
                    // event.
                    default:
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        activity.pay_tv.setText("支付失败");
                        activity.finish();
                        break;
                }
                break;
        }

    }

}
