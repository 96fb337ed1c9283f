/*
 * Covers the membership routes. With several open plans and no membership, "/user/membercenter"
 * lands on the plan list, and buying a plan goes through the order request to the payment screen
 * and back to the member centre. With exactly one open plan it goes straight to that plan's store,
 * with none to the empty page, and a VIP user gets the member centre. Plans are withdrawn by
 * editing the server store before routing.
 */
package com.baijiayun.qinxin.module_user;

import android.content.Intent;

import com.baijiayun.qinxin.module_order.ui.PayOrderActivity;
import com.baijiayun.qinxin.module_user.activity.MemberCenterActivity;
import com.baijiayun.qinxin.module_user.activity.MemberEmptyActivity;
import com.baijiayun.qinxin.module_user.activity.MemberListActivity;
import com.baijiayun.qinxin.module_user.activity.MemberStoreActivity;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_user.UserTestHelper.awaitStarted;
import static com.baijiayun.qinxin.module_user.UserTestHelper.awaitText;
import static com.baijiayun.qinxin.module_user.UserTestHelper.click;
import static com.baijiayun.qinxin.module_user.UserTestHelper.clickText;
import static com.baijiayun.qinxin.module_user.UserTestHelper.login;
import static com.baijiayun.qinxin.module_user.UserTestHelper.open;
import static com.baijiayun.qinxin.module_user.UserTestHelper.route;
import static com.baijiayun.qinxin.module_user.UserTestHelper.sent;
import static com.baijiayun.qinxin.module_user.UserTestHelper.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserMembershipTest {

    /**
     * Setting status 0 on the plan's row in vip_classifies takes it out of the open plans the
     * route counts.
     */
    private static void withdrawPlan(int id) {
        ServerStandIn.store().find("vip_classifies", "id", id).addProperty("status", 0);
    }

    @Test
    public void aNonMemberPicksAPlanFromTheListAndBuysIt() {
        login(0);
        MemberListActivity plans = open(route("/user/membercenter"), MemberListActivity.class);
        awaitText(plans, "钻石会员");
        clickText(plans, "立即加入");

        // "立即加入" starts the store asynchronously, so its intent is awaited rather than read at
        // once.
        MemberStoreActivity store = open(awaitStarted(), MemberStoreActivity.class);
        awaitText(store, "图书9.5折");
        awaitText(store, "1个月");
        clickText(store, "12个月");
        click(store, R.id.action_txt);
        Intent pay = awaitStarted();
        // The down_order request must carry the chosen option as shop_id 12 and order type 5, and
        // the same values come back as the shopId and shopType extras of the payment intent.
        assertEquals("12", sent("api/down_order", "shop_id"));
        assertEquals("5", sent("api/down_order", "order_type"));
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(19800, pay.getIntExtra("orderPrice", 0));
        assertEquals(5, pay.getIntExtra("shopType", -1));
        assertEquals(12, pay.getIntExtra("shopId", -1));

        // The order message posted here carries type 5 and id 12, matching the payment request.
        // Receiving it makes the store finish and start the member centre.
        RxBus.getInstanceBus().post(new RxOrderMessage(333, 5, 12));
        waitFor(store::isFinishing);
        assertEquals(MemberCenterActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void oneOpenPlanOpensItsStoreAndNoneTheEmptyPage() {
        login(0);
        withdrawPlan(2);
        // With plan 2 withdrawn only plan 1 stays open, so the route skips the list and hands the
        // store that plan in the "member" extra.
        MemberStoreActivity store = open(route("/user/membercenter"), MemberStoreActivity.class);
        VipInfoBean plan = store.getIntent().getParcelableExtra("member");
        assertEquals("黄金会员", plan.getClassify_name());

        // Withdrawing the last open plan sends the same route to the empty page instead.
        withdrawPlan(1);
        open(route("/user/membercenter"), MemberEmptyActivity.class);
    }

    @Test
    public void aMemberSeesHisPlanInTheMemberCentre() {
        login(1);
        MemberCenterActivity centre = open(route("/user/membercenter"), MemberCenterActivity.class);
        awaitText(centre, "钻石会员");
        awaitText(centre, "小红");
        awaitText(centre, "图书8.5折");
        awaitText(centre, "课程8折");
        // The isvip request must carry id "2" for the user logged in at index 1.
        assertEquals("2", sent("api/app/isvip", "id"));
    }
}
