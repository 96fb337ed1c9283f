/*
 * Checks the WeChat payment result page from two sides. The first test checks that the manifest
 * declares it exported under the application package name plus .wxapi.WXPayEntryActivity. The
 * second checks that an answer with a cancel code reaches the payment page. That test reuses
 * PayOrderActivityTest.payPage and so pays the same unpaid seed order through WeChat.
 */
package com.baijiayun.qinxin.module_order;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.baijiayun.qinxin.module_order.ui.PayOrderActivity;
import com.baijiayun.qinxin.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.baijiayun.qinxin.module_order.OrderTestHelper.click;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.nextStarted;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.open;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.start;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.text;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void weChatFindsTheResultPageWhereItsSdkLooksForIt() throws PackageManager.NameNotFoundException {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The component name is built from the application's package name, not the class's
        // package; getActivityInfo throws NameNotFoundException when the manifest has no such
        // entry, which fails the test.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(app, app + ".wxapi.WXPayEntryActivity"), 0);
        assertTrue(info.exported);
        assertEquals(WXPayEntryActivity.class.getName(), info.name);
    }

    @Test
    public void aPaymentCancelledInWeChatIsToldToThePaymentPage() {
        start(0);
        PayOrderActivity page = PayOrderActivityTest.payPage();
        click(page, "立即支付");
        // Unlike weChatAnswer, only the queued start is awaited here, because the intent gets an
        // error code added before it is opened.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // WeChat's answer, as if the user had cancelled in WeChat.
        Intent answer = nextStarted(WXPayEntryActivity.class).putExtra("_wxapi_baseresp_errcode", -2);
        WXPayEntryActivity result = open(answer, WXPayEntryActivity.class);
        assertEquals("支付取消", text(result, R.id.pay_tv));
        assertTrue(result.isFinishing());
        // The cancel reaches the payment page as a toast that can come after the result page
        // finishes, hence the wait; the payment page itself stays open.
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
    }
}
