/*
 * Drives the login page through password login, SMS code login, WeChat and QQ login, and its error
 * paths. The tests check the user stored in AppUserInfoHelper, cookies, RxBus events and the
 * requests ServerStandIn records. Each test opens the page through openLogin after start(-1). SMS
 * codes are read back from ServerStandIn after the send button is pressed and typed into the page
 * that asked for them. On the QQ path the bind page's result is handed back to the login page by
 * hand.
 */
package com.baijiayun.qinxin.module_public;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.baijiayun.qinxin.module_public.activity.LoginActivity;
import com.baijiayun.qinxin.module_public.activity.PasswordSettingsActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ServerStandIn;
import www.baijiayun.module_common.activity.CommonWebViewActivity;

import static com.baijiayun.qinxin.module_public.PublicTestHelper.click;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.idleFor;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.nextStarted;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.open;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.text;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.type;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.waitFor;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity openLogin() {
        PublicTestHelper.start(-1);
        return open(ARouter.getInstance().build("/public/LoginActivity"), LoginActivity.class);
    }

    private static String loggedInMobile() {
        // Returns null when the helper holds no user, so a test can also check the state after a
        // failed login.
        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        return user == null ? null : user.getUserPhone();
    }

    @Test
    public void aPasswordLoginKeepsTheUserSetsCookiesPostsTheEventAndCloses() {
        LoginActivity login = openLogin();
        List<RxLoginBean> events = new ArrayList<>();
        // Subscribing before the click makes the RxLoginBean posted on success land in the list.
        RxBus.getInstanceBus().getObservable(RxLoginBean.class).subscribe(events::add);
        type(login, R.id.et_phonenum, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.login_txt);
        waitFor(login::isFinishing);

        // The stored token and the token cookie on the server's base url both carry the value the
        // server issued for this mobile.
        assertEquals("token-13800000001", AppUserInfoHelper.getInstance().getUserInfo().getUserToken());
        assertTrue(CookieManager.getInstance().getCookie(ServerStandIn.baseUrl()).contains("token=token-13800000001"));
        assertEquals(1002, events.get(0).getLoginType());
        nextStarted(MainActivity.class);
    }

    @Test
    public void aCodeLoginUsesTheIssuedCodeAndRegistersANewMobile() {
        LoginActivity login = openLogin();
        // Switching to code login relabels the switch with the password-login text, and the
        // password field then takes the SMS code.
        click(login, R.id.login_type_change_txt);
        assertEquals("密码登录", text(login, R.id.login_type_change_txt));
        type(login, R.id.et_phonenum, "13900000009");
        click(login, R.id.send_code_txt);
        // Waits until the server has issued a code and the send button is disabled for its
        // countdown, whose first shown value is 59.
        waitFor(() -> ServerStandIn.smsCode("13900000009") != null && !login.findViewById(R.id.send_code_txt).isEnabled());
        assertEquals("59", text(login, R.id.send_code_txt));
        // A countdown ended early counts again on the next send.
        login.endCountDown();
        click(login, R.id.send_code_txt);
        waitFor(() -> "60".equals(text(login, R.id.send_code_txt)));

        type(login, R.id.et_password, ServerStandIn.smsCode("13900000009"));
        click(login, R.id.login_txt);
        waitFor(login::isFinishing);
        assertEquals("13900000009", loggedInMobile());
        // The code for a plain login is requested with sms_type login, while the QQ bind below
        // asks with loginOauths.
        assertEquals("login", ServerStandIn.lastForm("api/app/getsmscode").get("sms_type"));
    }

    @Test
    public void wechatLogsInABoundAccountAndQqFirstBindsAPhone() {
        LoginActivity login = openLogin();
        click(login, R.id.login_wx_ll);
        // Idling for 600 runs work the tap posts with a delay; the WeChat account is bound to the
        // first seed mobile, so the page then closes logged in.
        idleFor(600);
        waitFor(login::isFinishing);
        assertEquals("13800000001", loggedInMobile());

        LoginActivity qqLogin = openLogin();
        click(qqLogin, R.id.login_qq_ll);
        idleFor(600);
        // The QQ openid has no bound phone, so the login page starts PasswordSettingsActivity for
        // result instead of closing; in this mode its submit button reads 确定.
        Intent bindIntent = PublicTestHelper.startedForResult(qqLogin, PasswordSettingsActivity.class);
        PasswordSettingsActivity bind = open(bindIntent, PasswordSettingsActivity.class);
        assertEquals("确定", text(bind, R.id.submit_txt));
        type(bind, R.id.phone_edit, "13800000002");
        click(bind, R.id.send_code_txt);
        waitFor(() -> ServerStandIn.smsCode("13800000002") != null);
        type(bind, R.id.code_edit, ServerStandIn.smsCode("13800000002"));
        type(bind, R.id.pwd_edit, "abcdef");
        click(bind, R.id.submit_txt);
        // Submit finishes the bind page without waiting, and its result, delivered to the QQ login
        // page, completes the login with the newly bound mobile.
        assertTrue(bind.isFinishing());

        shadowOf(qqLogin).receiveResult(bindIntent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        waitFor(qqLogin::isFinishing);
        assertEquals("13800000002", loggedInMobile());
        // The two form checks show the bind sent its code request with sms_type loginOauths and
        // the oauth request carried the QQ openid.
        assertEquals("loginOauths", ServerStandIn.lastForm("api/app/getsmscode").get("sms_type"));
        assertEquals("openid_QQ", ServerStandIn.lastForm("api/app/appOauths").get("openid"));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordShowsTheMessageAndTheProtocolOpens() {
        LoginActivity login = openLogin();
        // An empty phone and password are refused with a toast; a wrong password shows the
        // server's message, keeps the page open and stores no user.
        click(login, R.id.login_txt);
        waitForToast("手机号或密码不能为空");
        type(login, R.id.et_phonenum, "13800000001");
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.login_txt);
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(AppUserInfoHelper.getInstance().getUserInfo());

        // The protocol link starts CommonWebViewActivity with a url ending in the user protocol
        // page path.
        click(login, R.id.tv_protocol);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(nextStarted(CommonWebViewActivity.class).getStringExtra("url").endsWith("static/protocol/user.html"));
    }
}
