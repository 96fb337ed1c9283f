/*
 * Robolectric tests of the order detail OrderInfoActivity, opened with the same intent extras the
 * order list sends. Each test uses a seed order or one added through OrderTestHelper.order. It
 * checks the status texts and runs one action: pay or cancel an unpaid order, comment on a
 * complete one and open its course, follow deliveries and confirm receipt of a shipped book, and
 * show a group buy's missing members, its time left and the share dialog.
 */
package com.baijiayun.qinxin.module_order;

import android.content.Intent;
import android.view.ViewGroup;

import com.baijiayun.qinxin.module_order.ui.OrderDeliverActivity;
import com.baijiayun.qinxin.module_order.ui.OrderInfoActivity;
import com.baijiayun.qinxin.module_order.ui.PayOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import server.Json;
import server.ServerStandIn;
import server.Store;

import static com.baijiayun.qinxin.module_order.OrderTestHelper.awaitText;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.click;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.clickInDialog;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.nextStarted;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.open;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.order;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.start;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.text;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {

    /** The detail of the order, opened as a row of the order list opens it. */
    static OrderInfoActivity detail(int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class);
        // courseImag is sent empty, as the test has no image to pass.
        return open(intent.putExtra("orderId", orderId).putExtra("courseImag", ""), OrderInfoActivity.class);
    }

    @Test
    public void anUnpaidOrderIsPaidOrCanceled() {
        start(0);
        // Seed order 2 is the unpaid course 104, order number 202403020002, priced 99 cents.
        OrderInfoActivity info = detail(2);
        awaitText(info, "雅思口语视频精讲");
        assertEquals("待付款", text(info, R.id.order_status_tv));
        assertEquals("订单编号：202403020002", text(info, R.id.order_num_tv));

        click(info, "立即支付");
        Intent pay = nextStarted(PayOrderActivity.class);
        assertEquals("202403020002", pay.getStringExtra("orderNum"));
        // The payment page gets the price in cents and the product type 1.
        assertEquals(99, pay.getIntExtra("orderPrice", 0));
        assertEquals(1, pay.getIntExtra("shopType", -1));

        // Cancelling needs the dialog's confirmation. The store then marks the order with
        // pay_states 3, the status reads "已取消", and the cancel button hides.
        click(info, "取消订单");
        clickInDialog("确定");
        awaitText(info, "已取消");
        assertEquals(3, ServerStandIn.store().find("orders", "order_id", 2).get("pay_states").getAsInt());
        assertFalse(info.findViewById(R.id.cancel_txt).isShown());
    }

    @Test
    public void aCompleteOrderIsCommentedAndOpensItsCourse() {
        start(0);
        OrderInfoActivity info = detail(1);
        // The comment is typed into the latest dialog's edit field before submitting. The action
        // button hiding shows the comment was accepted, and the stored comment is found by order
        // number.
        click(info, "去评价");
        OrderTestHelper.type(R.id.basic_widget_comment_edit, "老师讲得好");
        clickInDialog("提交");
        waitFor(() -> !info.findViewById(R.id.action_txt).isShown());
        assertEquals("老师讲得好", ServerStandIn.store().find("comments", "order_number", "202401010001")
                .get("content").getAsString());

        // The course image routes to the course page, with course_id passed as the string "101".
        click(info.findViewById(R.id.course_img));
        OrderTestHelper.assertRouted("/course/info", "course_id", "101");
    }

    @Test
    public void aShippedBookIsReceivedAndShowsItsDeliveries() {
        start(0);
        // A shipped book order carries an address and two delivery steps, the newer first. The
        // detail shows the first entry, "已发货", as its description.
        JsonObject book = order("shop_type", 3, "shop_id", 1, "shop_name", "会计实务教材", "pay_states", 2,
                "ship_status", 2, "address_id", 1, "deliverys", Arrays.asList(
                        Json.obj("order_action", "已发货", "created_at", "2024-03-05 10:00"),
                        Json.obj("order_action", "已揽收", "created_at", "2024-03-05 09:00")));
        OrderInfoActivity info = detail(book.get("order_id").getAsInt());
        awaitText(info, "会计实务教材");
        assertEquals("138****0001", text(info, R.id.tv_phone));
        assertEquals("已发货", text(info, R.id.order_desc_tv));

        click(info.findViewById(R.id.ll_status));
        // The deliveries page is built from the intent the status row started. Its header puts a
        // space before the order number label.
        OrderDeliverActivity deliveries = open(nextStarted(OrderDeliverActivity.class), OrderDeliverActivity.class);
        assertEquals(" 订单编号：" + book.get("order_number").getAsString(), text(deliveries, R.id.tv_order_number));
        awaitText(deliveries, "已揽收");

        click(info, "确认收货");
        awaitText(info, "已完成");
        // Read from the object order() inserted. Confirming receipt must set it to 7, the complete
        // state, shown as "已完成".
        assertEquals(7, book.get("pay_states").getAsInt());
    }

    @Test
    public void aGatheringGroupBuyCountsDownItsMissingMembers() {
        start(0);
        // A group of three seats holding one member, user 1, that ends 7000 s from now. That
        // leaves 3 - 1 = 2 missing members and 7000 s = 1 h 56 min 40 s, shown as "1小时56分钟" with
        // the seconds dropped.
        int group = ServerStandIn.store().insert("spell_groups", "group_id", Json.obj("spell_id", 1, "type_id", 104,
                "create_user_id", 1, "user_num", 3, "status", 2, "end_time", Store.now() + 7000,
                "users", Arrays.asList(1)));
        JsonObject spell = order("shop_id", 104, "shop_name", "雅思口语拼团", "pay_states", 2, "spell_id", 1,
                "group_id", group);
        OrderInfoActivity info = detail(spell.get("order_id").getAsInt());
        awaitText(info, "邀请好友拼团");
        assertEquals("拼团中", text(info, R.id.tv_group_status));
        assertEquals("还差2人成团，剩余1小时56分钟", text(info, R.id.tv_group_desc));
        ViewGroup users = info.findViewById(R.id.group_user_layout);
        // The first child of the members layout holds one view per seat, three for a group of
        // three.
        assertEquals(3, ((ViewGroup) users.getChildAt(0)).getChildCount());

        // Five seconds later, 6995 s remain, which still reads 1 h 56 min, so the text stays the
        // same.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("还差2人成团，剩余1小时56分钟", text(info, R.id.tv_group_desc));
        click(info, "邀请好友拼团");
        awaitText(info, "分享到");
    }
}
