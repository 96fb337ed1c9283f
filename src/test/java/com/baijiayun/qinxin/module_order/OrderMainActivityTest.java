/*
 * Robolectric tests of the order list OrderMainActivity, reached through the route
 * "/order/orderlist". Its tabs sit in a ViewPager, and each loads the orders of one pay state from
 * "api/order" page by page. The tests check this through the form of the last request and through
 * the texts each tab's page shows. Row buttons are also covered: paying, commenting, sharing a
 * group buy that is still filling, and confirming receipt of a shipped book.
 */
package com.baijiayun.qinxin.module_order;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.qinxin.module_order.ui.OrderInfoActivity;
import com.baijiayun.qinxin.module_order.ui.OrderMainActivity;
import com.baijiayun.qinxin.module_order.ui.PayOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Json;
import server.ServerStandIn;
import server.Store;

import static com.baijiayun.qinxin.module_order.OrderTestHelper.awaitText;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.click;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.clickInDialog;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.find;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.nextStarted;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.open;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.order;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.rowOf;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.start;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class OrderMainActivityTest {

    private static OrderMainActivity openList() {
        return open(ARouter.getInstance().build("/order/orderlist"), OrderMainActivity.class);
    }

    /** The page of the tab, once it shows the text. */
    private static View page(OrderMainActivity list, int tab, String text) {
        ViewPager pager = list.findViewById(R.id.viewpager);
        // The tab's page is the view of the fragment the pager adapter holds at that index. Its
        // list fills later, so the method waits until the text is shown.
        View page = ((CommonPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        waitFor(() -> find(page, text) != null);
        return page;
    }

    @Test
    public void theTabsListTheOrdersOfTheirStatePageByPage() {
        start(0);
        // Ten new unpaid orders, all created now, fill the first page of the all tab. The seed's
        // own orders only arrive with page 2.
        for (int i = 0; i < 10; i++) {
            order("shop_name", "第" + i + "单");
        }
        OrderMainActivity list = openList();
        View all = page(list, 0, "第9单");
        // The all tab asks with pay_states "0". The seed order "初级会计实务直播班" is not on its first
        // page, because the ten new orders fill it.
        assertEquals("0", ServerStandIn.lastForm("api/order").get("pay_states"));
        assertNull(find(all, "初级会计实务直播班"));

        // The indicator's fourth child opens tab 3, which asks with pay_states "7" and leaves out
        // the unpaid seed order.
        click(((ViewGroup) list.findViewById(R.id.view_pager_indicator)).getChildAt(3));
        View complete = page(list, 3, "初级会计实务直播班");
        assertEquals("7", ServerStandIn.lastForm("api/order").get("pay_states"));
        assertNull(find(complete, "雅思口语视频精讲"));

        click(((ViewGroup) list.findViewById(R.id.view_pager_indicator)).getChildAt(0));
        // Pulling up at the end of the all tab loads the next page: the request carries page "2",
        // and the seed's unpaid order appears.
        OrderTestHelper.pullUp(all.findViewById(R.id.refreshLayout));
        page(list, 0, "雅思口语视频精讲");
        assertEquals("2", ServerStandIn.lastForm("api/order").get("page"));
    }

    @Test
    public void anUnpaidRowPaysAndACompleteRowIsCommented() {
        start(0);
        OrderMainActivity list = openList();
        // The first pay button on the list belongs to seed order 202403020002 for course 104, type
        // 1, and its number, type and id are passed to payment.
        click(list, "立即支付");
        Intent pay = nextStarted(PayOrderActivity.class);
        assertEquals("202403020002", pay.getStringExtra("orderNum"));
        assertEquals(1, pay.getIntExtra("shopType", -1));
        assertEquals(104, pay.getIntExtra("shopId", -1));

        click(list, "立即评价");
        OrderTestHelper.type(R.id.basic_widget_comment_edit, "讲得很清楚");
        clickInDialog("提交");
        // The row switches to "已评价" once the comment is saved. The comment is stored on order 1,
        // and the detail of order 1 is started after the earlier payment start was taken off.
        waitFor(() -> find(rowOf(list, "初级会计实务直播班"), "已评价") != null);
        JsonObject order = ServerStandIn.store().find("orders", "order_id", 1);
        assertEquals("讲得很清楚", order.get("content").getAsString());
        assertEquals(1, nextStarted(OrderInfoActivity.class).getIntExtra("orderId", 0));
    }

    @Test
    public void aGatheringGroupBuySharesAndAShippedBookIsReceived() {
        start(0);
        // A group of two seats holding one member leaves one missing member, "还差1人", with 7000 s
        // shown as 1 h 56 min.
        int group = ServerStandIn.store().insert("spell_groups", "group_id", Json.obj("spell_id", 1, "type_id", 104,
                "create_user_id", 1, "user_num", 2, "status", 2, "end_time", Store.now() + 7000,
                "users", Arrays.asList(1)));
        order("shop_id", 104, "shop_name", "雅思口语拼团", "pay_states", 2, "spell_id", 1, "group_id", group);
        JsonObject book = order("shop_type", 3, "shop_id", 1, "shop_name", "会计实务教材", "pay_states", 2, "ship_status", 2);
        OrderMainActivity list = openList();

        View spellRow = rowOf(list, "雅思口语拼团");
        assertEquals("还差1人成团，剩余1小时56分钟", OrderTestHelper.text(spellRow, R.id.tv_group_desc));
        click(find(spellRow, "邀请好友拼团"));
        awaitText(list, "分享到");
        // The share dialog is closed before the next tap, so the book's button is searched for on
        // the activity and not inside the dialog.
        clickInDialog("取消");

        // Receipt is confirmed in a dialog. The store sets the book order's pay_states to 7, and
        // the row then loses its confirm-receipt button.
        click(find(rowOf(list, "会计实务教材"), "确认收货"));
        clickInDialog("确定");
        waitFor(() -> book.get("pay_states").getAsInt() == 7);
        waitFor(() -> find(rowOf(list, "会计实务教材"), "确认收货") == null);
    }
}
