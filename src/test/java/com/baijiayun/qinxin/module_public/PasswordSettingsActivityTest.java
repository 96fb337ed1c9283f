/*
 * Tests PasswordSettingsActivity in three entry modes: routed with type 0 by a logged-in user,
 * opened from the login screen's forget-password link, and opened by
 * LoginActivity.jumpToPasswordPage after an SMS login code. Each test fills the form through
 * PublicTestHelper, submits, waits for the page to finish and reads the saved user_pass back from
 * the users table in ServerStandIn. sendAndTypeCode is the shared step: it waits until a code
 * exists for the phone and the send button is disabled, then types that code.
 */
package com.baijiayun.qinxin.module_public;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_public.activity.LoginActivity;
import com.baijiayun.qinxin.module_public.activity.PasswordSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServerStandIn;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PasswordSettingsActivityTest {

    /**
     * Reads user_pass from the users row at this index, the same index order
     * PublicTestHelper.start uses to log users in.
     */
    private static String password(int userIndex) {
        return ServerStandIn.store().table("users").get(userIndex).get("user_pass").getAsString();
    }

    /** Types the phone, asks for a code and types the one the stand-in sent. */
    private static void sendAndTypeCode(PasswordSettingsActivity page, String mobile) {
        type(page, R.id.phone_edit, mobile);
        click(page, R.id.send_code_txt);
        // Both conditions are needed: the code must exist before it can be typed, and the disabled
        // button shows the countdown has begun.
        waitFor(() -> ServerStandIn.smsCode(mobile) != null && !page.findViewById(R.id.send_code_txt).isEnabled());
        type(page, R.id.code_edit, ServerStandIn.smsCode(mobile));
    }

    @Test
    public void settingAPasswordCountsDownSixtySecondsAndSavesIt() {
        PublicTestHelper.start(0);
        PasswordSettingsActivity page = open(ARouter.getInstance().build("/public/password").withInt("type", 0),
                PasswordSettingsActivity.class);
        assertEquals("设置密码", ((TopBarView) page.findViewById(R.id.topbarview)).getCenterTextView().getText().toString());
        sendAndTypeCode(page, "13800000001");
        // The first countdown has already ticked once when the wait ends; after endCountDown the
        // next send shows the full 60.
        assertEquals("59", text(page, R.id.send_code_txt));
        // A countdown ended early counts again on the next send.
        page.endCountDown();
        sendAndTypeCode(page, "13800000001");
        assertEquals("60", text(page, R.id.send_code_txt));
        // 55 of the 60 seconds have passed, so the button is still disabled; after 7 more (62 in
        // all) it is enabled and its label is reset.
        idleFor(55_000);
        assertFalse(page.findViewById(R.id.send_code_txt).isEnabled());
        idleFor(7_000);
        assertTrue(page.findViewById(R.id.send_code_txt).isEnabled());
        assertEquals("获取验证码", text(page, R.id.send_code_txt));

        // The code is already typed by sendAndTypeCode, so only the new password is needed before
        // submitting.
        type(page, R.id.pwd_edit, "newpass1");
        click(page, R.id.submit_txt);
        waitFor(page::isFinishing);
        // Row 0 is the user that start(0) logged in.
        assertEquals("newpass1", password(0));
    }

    @Test
    public void forgettingItFromTheLoginScreenNeedsTheRightCode() {
        // Nobody is logged in, because the forget-password path starts from the login screen.
        PublicTestHelper.start(-1);
        LoginActivity login = open(ARouter.getInstance().build("/public/LoginActivity"), LoginActivity.class);
        click(login, R.id.forget_pwd_txt);
        PasswordSettingsActivity page = open(nextStarted(PasswordSettingsActivity.class), PasswordSettingsActivity.class);
        assertEquals("完成", text(page, R.id.submit_txt));
        sendAndTypeCode(page, "13800000002");
        // Overwrites the issued code with a wrong one, so the server rejects the submit and the
        // page must stay open.
        type(page, R.id.code_edit, "12345");
        type(page, R.id.pwd_edit, "forgot1");
        click(page, R.id.submit_txt);
        waitForToast("验证码错误");
        assertFalse(page.isFinishing());

        // Retyping the code the server issued makes the same submit succeed.
        type(page, R.id.code_edit, ServerStandIn.smsCode("13800000002"));
        click(page, R.id.submit_txt);
        waitFor(page::isFinishing);
        // The new password lands on users row 1, the seed user the phone was entered for.
        assertEquals("forgot1", password(1));
    }

    @Test
    public void theFirstSetAsksForItTwiceThenOpensTheProfile() {
        PublicTestHelper.start(-1);
        LoginActivity login = open(ARouter.getInstance().build("/public/LoginActivity"), LoginActivity.class);
        // Issues a login-kind code directly in the store, without the UI, and hands it to
        // jumpToPasswordPage as the login flow would.
        ServerStandIn.store().issueSmsCode("13800000003", "login");
        login.jumpToPasswordPage(ServerStandIn.smsCode("13800000003"), "13800000003");
        PasswordSettingsActivity page = open(nextStarted(PasswordSettingsActivity.class), PasswordSettingsActivity.class);
        // In this mode the phone and code come from the login, so the phone entry is hidden.
        assertFalse(page.findViewById(R.id.phone_layout).isShown());
        type(page, R.id.pwd_edit, "first11");
        // A confirmation that differs from the password must give a toast and save nothing.
        type(page, R.id.pwd_confirm_edit, "first12");
        click(page, R.id.submit_txt);
        waitForToast("两次输入的密码不一致");

        type(page, R.id.pwd_confirm_edit, "first11");
        click(page, R.id.submit_txt);
        waitFor(page::isFinishing);
        assertEquals("first11", password(2));
        // assertRouted accepts either a started activity or ARouter's last log line reporting no
        // route for the path.
        PublicTestHelper.assertRouted("/user/updateinfo");
    }
}
