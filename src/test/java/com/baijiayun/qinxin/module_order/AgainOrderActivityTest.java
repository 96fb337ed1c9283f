/*
 * Robolectric tests of the order confirmation page AgainOrderActivity, reached through the route
 * "/order/again" with the extras a product page's buy button sends. Each test logs in a seed user
 * through start and sometimes inserts store rows first. It opens the page, reads its price texts
 * and submits. The order created is read back through the order number handed to PayOrderActivity.
 * Amounts travel in cents and show in yuan, so 299 appears as "2.99". The cases are coupons,
 * member and group-buy discounts, other goods types, the delivery address, and a free course that
 * is ordered without the page.
 */
package com.baijiayun.qinxin.module_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_order.ui.AgainOrderActivity;
import com.baijiayun.qinxin.module_order.ui.OrderInfoActivity;
import com.baijiayun.qinxin.module_order.ui.PayOrderActivity;
import com.baijiayun.qinxin.module_public.activity.AddressActivity;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Json;
import server.ServerStandIn;
import server.Store;
import www.baijiayun.module_common.address.bean.AddressBean;

import static com.baijiayun.qinxin.module_order.OrderTestHelper.awaitText;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.click;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.nextStarted;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.open;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.start;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.text;
import static com.baijiayun.qinxin.module_order.OrderTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgainOrderActivityTest {

    /** The route to the order confirmation as a product page's buy button builds it. */
    private static Postcard confirm(int shopId, int price, boolean needAddress, int spellId, int groupId) {
        // Product type 1 is the default. The other goods types go through the six-argument form.
        return confirm(1, shopId, price, needAddress, spellId, groupId);
    }

    private static Postcard confirm(int shopType, int shopId, int price, boolean needAddress, int spellId, int groupId) {
        // The keys must match the extras AgainOrderActivity reads. A wrong key leaves the page at
        // that field's default.
        Bundle bundle = new Bundle();
        bundle.putInt("shop_id", shopId);
        bundle.putInt("shop_type", shopType);
        bundle.putInt("shop_price", price);
        bundle.putBoolean("need_address", needAddress);
        bundle.putInt("shop_spell_id", spellId);
        bundle.putInt("shop_group_id", groupId);
        return ARouter.getInstance().build("/order/again").with(bundle);
    }

    /**
     * Group id is always 0 here. Waiting for the given text makes sure the page has loaded before
     * a test reads from it.
     */
    private static AgainOrderActivity page(int shopId, int price, boolean needAddress, int spellId, String title) {
        AgainOrderActivity page = open(confirm(shopId, price, needAddress, spellId, 0), AgainOrderActivity.class);
        awaitText(page, title);
        return page;
    }

    @Test
    public void aCouponIsPickedAndTheOrderGoesToPayment() {
        start(0);
        // The coupon row for user 1, the user start(0) logs in, is inserted before the page opens
        // so that the page's coupon query includes it. With the seed, this gives "1张可用".
        ServerStandIn.store().insert("user_coupons", "coupon_user_id", Json.obj("coupon_id", 2, "user_id", 1,
                "states", 0, "created_at", Store.now(), "employ_at", 0));
        AgainOrderActivity page = page(105, 299, false, -1, "日语N2直播冲刺班");
        awaitText(page, "1张可用");
        // Course 105 at 299 cents with no discount shows "2.99".
        assertEquals("2.99", text(page, R.id.pay_price_txt));

        click(page.findViewById(R.id.coupon_select_img));
        awaitText(page, "不可用优惠券(2)");
        click(page, "全场通用10元券");
        click(page, "使用");
        // The coupon takes off 10 cents: 299 - 10 = 289, shown as "2.89", with "-¥0.1" on the
        // coupon line.
        assertEquals("-¥0.1", text(page, R.id.coupon_price_txt));
        assertEquals("2.89", text(page, R.id.pay_price_txt));

        click(page, "提交订单");
        // Submitting waits for the server's answer, so the test waits for the started activity
        // before reading it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = nextStarted(PayOrderActivity.class);
        // PayOrderActivity receives the discounted amount in cents, and the stored order has the
        // same price.
        assertEquals(289, pay.getIntExtra("orderPrice", 0));
        assertEquals(105, pay.getIntExtra("shopId", 0));
        JsonObject order = ServerStandIn.store().find("orders", "order_number", pay.getStringExtra("orderNum"));
        assertEquals(289, order.get("order_price").getAsInt());
        // The order stores coupon_id 3, which is not the coupon_id 2 written into the user_coupons
        // row.
        assertEquals(3, order.get("coupon_id").getAsInt());
    }

    @Test
    public void tappingThePickedCouponAgainDropsIt() {
        start(0);
        ServerStandIn.store().insert("user_coupons", "coupon_user_id", Json.obj("coupon_id", 2, "user_id", 1,
                "states", 0, "created_at", Store.now(), "employ_at", 0));
        // Picking and using the same coupon a second time drops it: the coupon line hides and the
        // price goes back to 299 cents, "2.99".
        AgainOrderActivity page = page(105, 299, false, -1, "1张可用");
        click(page.findViewById(R.id.coupon_select_img));
        click(page, "全场通用10元券");
        click(page, "使用");
        click(page.findViewById(R.id.coupon_select_img));
        click(page, "全场通用10元券");
        click(page, "使用");
        assertFalse(page.findViewById(R.id.coupon_price_txt).isShown());
        assertEquals("2.99", text(page, R.id.pay_price_txt));
    }

    /** The order's detail, opened and filled. */
    private static OrderInfoActivity detail(JsonObject order) {
        // Opens the detail through OrderInfoActivityTest.detail and waits for the order's shop
        // name, so its fields are filled before they are read.
        OrderInfoActivity info = OrderInfoActivityTest.detail(order.get("order_id").getAsInt());
        awaitText(info, order.get("shop_name").getAsString());
        return info;
    }

    @Test
    public void vipAndGroupPricesAreTakenOff() {
        // Seed user 1 gets a member discount of 100 cents on course 101: 199 - 100 = 99, shown as
        // "0.99". The join-member block is hidden for this user.
        start(1);
        AgainOrderActivity vip = page(101, 199, false, -1, "初级会计实务直播班");
        awaitText(vip, "-¥1");
        assertEquals("0.99", text(vip, R.id.pay_price_txt));
        assertFalse(vip.findViewById(R.id.vip_layout).isShown());
        click(vip, "提交订单");
        JsonObject order = ServerStandIn.store().find("orders", "order_number",
                nextStarted(PayOrderActivity.class).getStringExtra("orderNum"));
        assertEquals("¥1", text(detail(order), R.id.vip_price_txt));   // the member discount given

        // The same course for user 0 costs the full 199 cents, the page offers membership to save
        // 1 yuan, and that button routes to the member centre.
        start(0);
        AgainOrderActivity plain = page(101, 199, false, -1, "开通会员可再省1元");
        assertEquals("1.99", text(plain, R.id.pay_price_txt));
        click(plain, "开通会员");
        OrderTestHelper.assertRouted("/user/membercenter", null, null);

        // A page opened with spell id 1 for course 104 takes off 30 cents: 99 - 30 = 69, shown as
        // "0.69".
        AgainOrderActivity group = page(104, 99, false, 1, "雅思口语视频精讲");
        assertEquals("-¥0.3", text(group, R.id.tv_sales_discount));
        assertEquals("0.69", text(group, R.id.pay_price_txt));
        click(group, "提交订单");
        // The order request has to reach the server before its form can be read. The form must
        // carry the spell id, and payment must receive 69 cents.
        waitFor(() -> ServerStandIn.lastRequest("api/down_order") != null);
        assertEquals("1", ServerStandIn.lastForm("api/down_order").get("spell_id"));
        assertEquals(69, nextStarted(PayOrderActivity.class).getIntExtra("orderPrice", 0));
    }

    @Test
    public void aBookInAGroupALibraryItemAndAFaceCourseAreOrderedAtTheirPrices() {
        start(0);
        // In each row, the expected payment differs from the list price only for the book in group
        // 21: 4900 becomes 2900.
        Object[][] goods = {{3, 2, 4900, 11, 21, "经济法基础", 2900}, {4, 4, 1500, -1, -1, "日语N2真题集", 1500},
                {6, 106, 1200, -1, -1, "CPA面授集训营（北京）", 1200}};   // type, id, price, spell, group, name, to pay
        for (Object[] g : goods) {
            AgainOrderActivity page = open(confirm((int) g[0], (int) g[1], (int) g[2], false, (int) g[3], (int) g[4]),
                    AgainOrderActivity.class);
            awaitText(page, (String) g[5]);
            // A book needs an address, so the page waits until the default address is shown before
            // submitting.
            if ((int) g[0] == 3) {
                awaitText(page, "小明");   // a book goes to the default address
            }
            click(page, "提交订单");
            JsonObject order = ServerStandIn.store().find("orders", "order_number",
                    nextStarted(PayOrderActivity.class).getStringExtra("orderNum"));
            if ((int) g[4] > 0) {   // the joined group is still one member short
                assertEquals("拼团中", text(detail(order), R.id.tv_group_status));
            }
            assertEquals(g[6], order.get("order_price").getAsInt());
            assertEquals(g[0], order.get("shop_type").getAsInt());
            // The store keeps 0 for an order with no group. It is turned into -1 to match the
            // table's value for rows that join no group.
            assertEquals(g[4], order.get("group_id").getAsInt() == 0 ? -1 : order.get("group_id").getAsInt());
        }
    }

    @Test
    public void theAddressIsShownPickedAndRequired() {
        start(0);
        // With need_address set, the default address is shown with its phone number masked.
        AgainOrderActivity page = page(105, 299, true, -1, "小明");
        assertEquals("138****0001", text(page, R.id.tv_phone));
        // Tapping the name opens AddressActivity for choosing an address, marked by the
        // select_address extra.
        click(page.findViewById(R.id.tv_name));
        Intent pick = nextStarted(AddressActivity.class);
        assertEquals("anyString", pick.getStringExtra("select_address"));
        AddressBean other = new AddressBean();
        other.setUser_name("小刚");
        // A RESULT_OK result carrying a new AddressBean goes back into the page, and the page
        // shows that address's name instead of the default.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", other));
        assertEquals("小刚", text(page, R.id.tv_name));

        // Seed user 1 has no address, so the page offers to add one. The wait makes sure loading
        // has finished before the submit.
        start(1);
        AgainOrderActivity none = page(105, 299, true, -1, "添加收货地址");
        waitFor(() -> ((View) none.findViewById(R.id.tv_new_address).getParent()).isEnabled());
        click(none, "提交订单");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // With no address chosen, the submit stops at the toast and no order request reaches the
        // server.
        assertNull(ServerStandIn.lastRequest("api/down_order"));
    }

    @Test
    public void aFreeCourseIsOrderedWithoutTheConfirmation() {
        start(0);
        // The bus listener is registered before navigating, so the event posted during the free
        // order is not missed.
        List<RxOrderMessage> events = OrderTestHelper.events(RxOrderMessage.class);
        // A price of 0 without need_address orders on navigation. Bus action 333 carries the shop
        // id, the form sends coupon_id "0", the order is stored with pay_states 7, and no activity
        // starts.
        confirm(102, 0, false, -1, -1).navigation(RuntimeEnvironment.getApplication());
        waitFor(() -> !events.isEmpty());
        assertEquals(333, events.get(0).getActionType());
        assertEquals(102, events.get(0).getShopId());
        assertEquals("0", ServerStandIn.lastForm("api/down_order").get("coupon_id"));
        assertEquals(7, ServerStandIn.store().find("orders", "shop_id", 102).get("pay_states").getAsInt());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // When the free course does need an address, the confirmation page opens after all, with
        // need_address passed on.
        confirm(102, 0, true, -1, -1).navigation(RuntimeEnvironment.getApplication());
        assertTrue(nextStarted(AgainOrderActivity.class).getBooleanExtra("need_address", false));
    }
}
