/*
 * Runs the login screen: login by password or by SMS code, third-party login through QQ and WX,
 * and the follow-up screens for binding a phone or setting or resetting a password. Click and
 * focus handlers are separate listener classes, each given this activity, and LoginPresent reports
 * back through the LoginView methods here. Third-party results arrive as messages to LoginHandler
 * and go on to the presenter. On success, loginFinish either posts an RxBus event for a relogin or
 * opens the main route, then sets the JPush alias, syncs web cookies and closes. processLogic and
 * registerListener use the views bound in initView, so they rely on it having run first.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.bean.LoginBean;
import com.baijiayun.qinxin.module_public.mvp.contract.LoginController;
import com.baijiayun.qinxin.module_public.mvp.presenter.LoginPresent;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.nj.baijiayun.logger.log.Logger;

import java.lang.ref.WeakReference;

import www.baijiayun.module_common.activity.CommonWebViewActivity;
import www.baijiayun.module_common.helper.WebCookieHelper;

public class LoginActivity extends MvpActivity<LoginPresent> implements LoginController.LoginView {

    /**
     * Request code for the bind-phone screen opened from oauthLoginFails; onActivityResult matches
     * on it to finish the third-party login.
     */
    private final static int REQ_BIND_PHONE = 0x21;

    //oauth 登录参数
    public final static int WX_LOGIN = 0x1;
    /**
     * Message codes that LoginHandler accepts; oauthLogin receives them as text, so WX_LOGIN
     * arrives as "1" and QQ_LOGIN as "2".
     */
    public final static int QQ_LOGIN = 0x2;
    /**
     * Keys read from the bind-phone result Intent in onActivityResult; RES_OPEN_ID is also the key
     * that sends the openid to that screen.
     */
    public final static String RES_TLE_CODE = "code";
    public final static String RES_TLE_PHONE = "phone";
    public final static String RES_OPEN_ID = "openid";
    public final static String RES_THIRD_TYPE = "thirtype";
    public final static String RES_THIRD_PWD = "user_pass";
    /**
     * Taken from the launching Intent. When true, the saved phone is prefilled and a successful
     * login posts a bus event instead of opening the main page.
     */
    private boolean isAgainLogin = false;
    EditText phoneNum;
    EditText passWord;
    View mPhoneBottomView;
    private TextView mLoginTxt;
    private TextView mForgetPwdTxt;
    private TextView mLoginTypeChangeTxt;
    private LinearLayout mLoginQQLayout;
    private LinearLayout mLoginWXLayout;
    private TextView mSendCodeTxt;
    private ImageView back;
    private ImageView mPwdImg;
    private TextView protocolTv;

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Intent intent = getIntent();
        isAgainLogin = intent.getBooleanExtra("isAgainLogin", false);
        if (isAgainLogin) {
            // Reads the number stored by savePhone in the "userLogin" preferences under "tel", or
            // an empty string if none was saved.
            String phone = SharedPrefsUtil.getValue(LoginActivity.this, "userLogin", "tel", "");
            phoneNum.setText(phone);
        }
    }

    @Override
    public void updateLoginType(int state) {

    }

    @Override
    protected LoginPresent onCreatePresenter() {
        return new LoginPresent(this);
    }

    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

    @Override
    public void loginFinish(Result<LoginBean> result) {
        //登录成功
        if (isAgainLogin) {
            // Relogin case: there is no navigation, only event code 99 on the bus.
            RxBus.getInstanceBus().post(new RxLoginBean(99));
        } else {
            ARouter.getInstance().build("/main/mainlayout").navigation();
        }
        // Posted on both paths; the flag is true unless is_new_user equals 1, so 0 gives true and
        // 1 gives false.
        RxBus.getInstanceBus().post(new RxLoginBean(1002, result.getData().getIs_new_user() != 1));
        //设置别名
        saveJPushTags(result.getData());
        // The alias and the cookies are both set up before finish() closes this screen.
        WebCookieHelper.syncLoginCookies(this);
        finish();
    }

    @Override
    protected void registerListener() {
        // onDestroy removes this subscription.
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new LoginFinishConsumer(this));
        back.setOnClickListener(new LoginCloseListener(this));
        mLoginTxt.setOnClickListener(new LoginButtonListener(this));
        mLoginQQLayout.setOnClickListener(new QqLoginClickListener(this));
        mLoginWXLayout.setOnClickListener(new WxLoginClickListener(this));
        mLoginTypeChangeTxt.setOnClickListener(new LoginTypeSwitchListener(this));
        phoneNum.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
        mSendCodeTxt.setOnClickListener(new SendCodeClickListener(this));
        mForgetPwdTxt.setOnClickListener(new ForgetPasswordClickListener(this));
        protocolTv.setOnClickListener(new LoginProtocolClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_login);
        StatusBarUtil.setStatusBarColor(this);
        back = getViewById(R.id.iv_back);
        phoneNum = (EditText) getViewById(R.id.et_phonenum);
        passWord = (EditText) getViewById(R.id.et_password);
        mPhoneBottomView = getViewById(R.id.phone_bottom_view);
        mLoginTxt = getViewById(R.id.login_txt);
        mForgetPwdTxt = getViewById(R.id.forget_pwd_txt);
        mLoginTypeChangeTxt = getViewById(R.id.login_type_change_txt);
        mLoginQQLayout = getViewById(R.id.login_qq_ll);
        mLoginWXLayout = getViewById(R.id.login_wx_ll);
        mSendCodeTxt = getViewById(R.id.send_code_txt);
        mPwdImg = getViewById(R.id.pwd_img);
        protocolTv = getViewById(R.id.tv_protocol);

        mSendCodeTxt.setTextColor(getResources().getColorStateList(R.color.public_code_color));
        String text = getString(R.string.public_login_protocol);
        SpannableString spanStr = new SpannableString(text);
        ForegroundColorSpan colorPan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_bg));
        // Colours only the characters between the curly quotes. For example, with the opening
        // quote at 4 and the closing one at 11, the span covers 5 to 10 because the end is
        // exclusive. The text must contain both quotes, opening first, or setSpan gets a bad
        // range.
        int firstIndex = text.indexOf("“");
        int lastIndex = text.indexOf("”");
        spanStr.setSpan(colorPan, firstIndex + 1, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTv.setText(spanStr);
        // Password mode is the starting state whenever the view is built.
        showPwdLoginView();
    }

    @Override
    public void jumpToPasswordPage(String code, String phone) {
        Intent intent = new Intent(LoginActivity.this, PasswordSettingsActivity.class);
        // type selects the flow in PasswordSettingsActivity: 3 here with code and phone, 2 for a
        // forgotten password, 1 for binding a phone after a third-party login.
        intent.putExtra("type", 3);
        intent.putExtra("code", code);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    @Override
    public void startForgetActivity() {
        Intent intent = new Intent(LoginActivity.this, PasswordSettingsActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @Override
    public void showProtocolContent(String url) {
        CommonWebViewActivity.start(this, url, "用户隐私协议", false);
    }

    //第三方登录成功
    @Override
    public void oauthLoginSuccess(Result<LoginBean> loginBean) {
        loginFinish(loginBean);
    }

    //第三方登录失败

    @Override
    public void oauthLoginFails(String msg, int errCode, String openid, String thirdType) {
        // Only code 210 opens the bind-phone screen with the openid and third-party type. msg and
        // every other code are ignored here.
        if (errCode == 210) {
            Intent intent = new Intent(LoginActivity.this, PasswordSettingsActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra(RES_OPEN_ID, openid);
            intent.putExtra("thirdtype", thirdType);
            startActivityForResult(intent, REQ_BIND_PHONE);
        }
    }

    @Override
    public void showCodeLoginView() {
        mSendCodeTxt.setVisibility(View.VISIBLE);
        passWord.setHint(R.string.public_inputcode);
        // Code mode accepts digits only, at most 6.
        passWord.setInputType(InputType.TYPE_CLASS_NUMBER);
        passWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mLoginTypeChangeTxt.setText(getString(R.string.public_pwd_login));
        // Clearing the field keeps a typed password from staying in the code field;
        // showPwdLoginView clears it the same way going back.
        passWord.setText("");
        mForgetPwdTxt.setText(R.string.public_login_tip);
        mLoginTxt.setText("注册/登录");
        mPwdImg.setImageResource(R.drawable.public_login_code);
    }

    @Override
    public void showPwdLoginView() {
        mSendCodeTxt.setVisibility(View.GONE);
        passWord.setHint(R.string.public_input_pwd);
        // Masked text input, capped at 20 characters.
        passWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mLoginTypeChangeTxt.setText(getString(R.string.public_code_login));
        mForgetPwdTxt.setText(R.string.public_forgetpsd);
        passWord.setText("");
        mLoginTxt.setText("登录");
        mPwdImg.setImageResource(R.drawable.public_login_password);
    }

    @Override
    public void beginCountDown() {
        // Stays disabled for the whole run; either CountDownHandler, when the count runs out, or
        // endCountDown enables it again.
        mSendCodeTxt.setEnabled(false);
        // The first call creates the handler, which starts ticking at once. Later calls restart it
        // only after a run has counted out or was cancelled.
        if (mCountDownHandler == null) {
            mCountDownHandler = new CountDownHandler(60, mSendCodeTxt);
        } else {
            mCountDownHandler.restart();
        }
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void savePhone(String phone) {
        SharedPrefsUtil.putValue(LoginActivity.this, "userLogin", "tel", phone);
    }

    /**
     * Created by the first beginCountDown and reused afterwards.
     */
    private CountDownHandler mCountDownHandler;

    @Override
    public void endCountDown() {
        // cancel only sets a flag. The pending tick still fires and decrements, then sends nothing
        // more, so it cannot overwrite the text restored below.
        if (mCountDownHandler != null && !mCountDownHandler.cancelled) {
            mCountDownHandler.cancel();
        }
        mSendCodeTxt.setEnabled(true);
        mSendCodeTxt.setText(getString(R.string.common_sendcode));
    }

    /**
     * Posts message 11 to itself once a second to count down on the send-code text. It holds the
     * view only weakly, so a queued delayed message does not keep it reachable.
     */
    private static class CountDownHandler extends Handler {

        private WeakReference<TextView> textView;
        private int totalCount;
        /**
         * Goes down by one per tick and ends below zero, which is what restart tests with
         * currentCount <= 0.
         */
        private int currentCount;
        private boolean cancelled = false;

        public CountDownHandler(int totalCount, TextView textView) {
            this.textView = new WeakReference<>(textView);
            this.totalCount = totalCount;
            this.currentCount = totalCount;
            // The first tick is sent at once, so the countdown appears without a one-second gap.
            sendEmptyMessage(11);
        }

        public void restart() {
            if (currentCount <= 0 || cancelled) {
                // A tick still pending from the cancelled run would run a second chain.
                removeMessages(11);
                cancelled = false;
                // Starting at totalCount + 1 makes the first tick show totalCount: with 60 a
                // restarted run shows 60 down to 0, while the first run from the constructor shows
                // 59 down to 0.
                currentCount = totalCount + 1;
                sendEmptyMessage(11);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                TextView tv = textView.get();
                // If the view has been collected, the chain ends here and nothing is rescheduled.
                if (tv == null) {
                    return;
                }
                // The post-decrement tests the old value. Trace from 1: 1 > 0 passes, the count
                // becomes 0 and "0" is shown. The next tick fails the test, the count drops to -1
                // and the button is restored.
                if (currentCount-- > 0) {
                    // A cancelled run still decrements but sends no further tick, so the chain
                    // stops.
                    if (!cancelled) {
                        // While hidden, the count keeps going and only the text update is skipped.
                        if (tv != null && tv.getVisibility() == View.VISIBLE) {
                            tv.setText(String.valueOf(currentCount));
                        }
                        Logger.log("send message currentCount " + currentCount);
                        sendEmptyMessageDelayed(11, 1000);
                    }
                } else {
                    tv.setEnabled(true);
                    tv.setText(tv.getContext().getString(R.string.common_sendcode));
                }
            }
        }

        public void cancel() {
            cancelled = true;
        }
    }

    //用第三方登录拿到的数据登录
    private void oauthLogin(String type, String code) {
        // type is "1" or "2" as produced by LoginHandler from the message code.
        mPresenter.oauthLogin(type, code);
    }

    /**
     * While true, every onResume starts the QQ login again.
     */
    boolean qqLogin = false;

    //QQ登录
    final void qqLogin() {
        // The result goes to QqLoginCallback, which holds this activity.
        JPushHelper.getInstance().UserLoginByJShareLogin(ShapeTypeConfig.QQ, new QqLoginCallback(this));
    }

    @Override
    protected void onResume() {
        if (qqLogin) {
            qqLogin();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in registerListener.
        RxBus.getInstanceBus().unSubscribe(LoginActivity.this);
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    /**
     * Static and holding the activity weakly, so queued messages do not keep it alive. It forwards
     * third-party login results to the presenter.
     */
    public static class LoginHandler extends Handler {
        private final WeakReference<LoginActivity> activity;

        public LoginHandler(LoginActivity activity) {
            super();
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == QQ_LOGIN || what == WX_LOGIN) {
                LoginActivity aty = activity.get();
                if (aty != null) {
                    aty.closeLoadV();
                    // msg.obj must be non-null; its text is passed on as the login code.
                    aty.oauthLogin(String.valueOf(msg.what), msg.obj.toString());
                }
            }
        }
    }

    /**
     * Tied to this activity. Messages with code WX_LOGIN or QQ_LOGIN reach oauthLogin; any other
     * code is ignored.
     */
    Handler handler = new LoginHandler(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the returned Intent must be non-null. Its five extras feed the presenter's
        // five-argument oauthLogin.
        if (requestCode == REQ_BIND_PHONE && resultCode == RESULT_OK) {
            mPresenter.oauthLogin(data.getStringExtra(RES_TLE_CODE), data.getStringExtra(RES_TLE_PHONE), data.getStringExtra(RES_OPEN_ID),
                    data.getStringExtra(RES_THIRD_TYPE), data.getStringExtra(RES_THIRD_PWD));
        }
    }

    //保存Jpush的别名
    private void saveJPushTags(LoginBean loginBean) {
        // The alias is the user id as decimal text, so id 1024 becomes "1024".
        String alias = String.valueOf(loginBean.getId());
        JPushHelper.getInstance().setJPushAliasCallback(this, alias, new JPushTagCallback(this));
    }
}
