/*
 * Drives the order payment page under Robolectric against ServerStandIn and checks three outcomes:
 * an unpaid answer through WeChat and then Alipay, a paid Alipay answer, and a paid WeChat answer.
 * Each test calls start(0) and subscribes to RxOrderMessage events before opening the page, so
 * that no event is missed. It then opens the seed's unpaid order through payPage. WeChat payments
 * are followed through weChatAnswer, which opens the result activity the app started. Alipay
 * payments are judged only by the request log, the page state, toasts and the order's stored
 * pay_states.
 */
package com.baijiayun.qinxin.module_order;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_order.ui.PayOrderActivity;
import com.baijiayun.qinxin.wxapi.WXPayEntryActivity;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_order.OrderTestHelper.click;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.nextStarted;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.open;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.start;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.text;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {

    /** The payment of the seed's unpaid order, routed as the VIP store routes its orders. */
    static PayOrderActivity payPage() {
        // The route extras carry the order number, a price of 99 that the page shows as ¥0.99,
        // shop type 1 and shop id 104; the paid tests expect that type and id back on the posted
        // RxOrderMessage.
        return open(ARouter.getInstance().build("/order/payorder").withString("orderNum", "202403020002")
                .withInt("orderPrice", 99).withInt("shopType", 1).withInt("shopId", 104), PayOrderActivity.class);
    }

    /** Waits for WeChat's answer to the payment and opens the page it starts. */
    static WXPayEntryActivity weChatAnswer() {
        // Waits in two steps: first until the wxpay request reached the server, then until the app
        // has queued its next activity start, which nextStarted then hands over as the
        // WXPayEntryActivity intent.
        waitFor(() -> ServerStandIn.lastRequest("api/order/wxpay") != null);
        waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        return open(nextStarted(WXPayEntryActivity.class), WXPayEntryActivity.class);
    }

    @Test
    public void unpaidPaymentsLeaveThePageOpen() {
        start(0);
        // Subscribing before any click means an event posted during either payment would land in
        // this list; the last checks rely on it staying empty.
        List<RxOrderMessage> events = OrderTestHelper.events(RxOrderMessage.class);
        PayOrderActivity page = payPage();
        assertEquals("202403020002", text(page, R.id.order_num_tv));
        assertEquals("¥0.99", text(page, R.id.order_name_tv));

        // With no method chosen yet, the pay button goes through WeChat, as the wxpay request
        // awaited in weChatAnswer shows.
        click(page, "立即支付");
        WXPayEntryActivity result = weChatAnswer();
        assertEquals("支付失败", text(result, R.id.pay_tv));
        // The WeChat result page shows the failure and closes itself, while the payment page stays
        // usable for a second try with Alipay.
        assertTrue(result.isFinishing());

        click(page, "支付宝支付");
        assertTrue(page.findViewById(R.id.al_img).isSelected());
        click(page, "立即支付");
        waitFor(() -> ServerStandIn.lastRequest("api/order/alipay") != null);
        // Draining the main looper lets the page react to the Alipay answer before the checks: an
        // unpaid answer closes nothing, posts no event and leaves stored order 2 at pay_states 1.
        OrderTestHelper.idle();
        assertFalse(page.isFinishing());
        assertTrue(events.isEmpty());
        assertEquals(1, ServerStandIn.store().find("orders", "order_id", 2).get("pay_states").getAsInt());
    }

    @Test
    public void aPaidAlipayPaymentPostsTheOrderAndCloses() {
        start(0);
        // answerPaid(true) makes the payment answers report success, so the page closes with a
        // toast and posts an RxOrderMessage carrying action type 333 and the route's shop id 104.
        OrderTestHelper.answerPaid(true);
        List<RxOrderMessage> events = OrderTestHelper.events(RxOrderMessage.class);
        PayOrderActivity page = payPage();
        click(page, "支付宝支付");
        click(page, "立即支付");
        waitFor(page::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !events.isEmpty());
        assertEquals(333, events.get(0).getActionType());
        assertEquals(104, events.get(0).getShopId());
    }

    @Test
    public void aPaidWeChatPaymentPostsTheOrderAndCloses() {
        start(0);
        OrderTestHelper.answerPaid(true);
        List<RxOrderMessage> events = OrderTestHelper.events(RxOrderMessage.class);
        PayOrderActivity page = payPage();
        // Through WeChat, the result page reports success first and the payment page closes
        // afterwards; the posted event carries the route's shop type 1.
        click(page, "立即支付");
        assertEquals("支付成功", text(weChatAnswer(), R.id.pay_tv));
        waitFor(page::isFinishing);
        waitFor(() -> !events.isEmpty());
        assertEquals(1, events.get(0).getShopType());
    }
}
