/*
 * Receives WeChat payment results. onCreate and onNewIntent hand each launching intent to the
 * WeChat SDK, which calls back onResp. onResp forwards the error code to PayResultHandler, which
 * updates pay_tv and finishes the activity. The pay button and the title bar close it directly.
 */
package com.baijiayun.qinxin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.R;
import com.nj.baijiayun.logger.log.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private Button pay_btn;
    private TopBarView pay_topBar;
    /**
     * Package-visible because PayResultHandler writes the result text here.
     */
    TextView pay_tv;

    /**
     * Created during construction on the main thread, so PayResultHandler runs on the main looper.
     */
    Handler handler = new PayResultHandler(this);

    private void initView(){
        pay_topBar = findViewById(R.id.pay_topBar);
        pay_tv = findViewById(R.id.pay_tv);
        pay_btn = findViewById(R.id.pay_btn);
        pay_btn.setOnClickListener(new CloseOnClickListener(this));
        pay_topBar.setListener(new TopBarCloseListener(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        initView();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, menu and home presses return false without calling the superclass, so the default
        // back handling never starts. The activity closes only through the button, the title bar
        // or a payment result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is passed to
        // the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.log("微信支付回调" + resp.errStr +resp.errCode  +"---");
        // Sent as message what 1, the only case PayResultHandler acts on.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = resp.errCode;
        handler.sendMessage(msg);
    }

}
