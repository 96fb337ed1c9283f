/*
 * Checks the course detail: what it shows, which order or login screen its buttons start, and how
 * it reloads. The detail reloads after a paid-order message on RxBus and after a login. A closed
 * detail must no longer react to a login, while an open one still does. Logins go through the real
 * login screen in logIn, and the ServerStandIn request log shows which details reloaded. The order
 * extras are compared field by field.
 */
package com.baijiayun.qinxin.module_course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_course.activity.CourseInfoActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_course.CourseTests.next;
import static com.baijiayun.qinxin.module_course.CourseTests.stubRoute;
import static com.baijiayun.qinxin.module_course.CourseTests.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CourseInfoActivityTest {

    /** The course's detail, opened as the course lists open it. */
    static Activity open(int courseId) {
        // Unlike the learning page, the detail needs only the course id, sent as a string.
        Bundle extras = new Bundle();
        extras.putString("course_id", String.valueOf(courseId));
        return CourseTests.open("/course/info", extras);
    }

    @Test
    public void showsTheCourseAndBuyingOpensTheOrder() {
        CourseTests.start(true);
        Activity activity = open(105);
        waitForText(activity, "日语N2直播冲刺班");
        // find skips views that are not visible, so a hidden "课程表" tab would give null here.
        assertNotNull(CourseTests.find(activity.getWindow().getDecorView(), "课程表"));
        assertTrue(((TextView) activity.findViewById(R.id.desc_txt)).getText().toString().endsWith(" | 共2节 | 45人已报名"));
        assertTrue(StandIn.webPage(activity).contains("日语N2直播冲刺班：十二月考前冲刺"));
        TextView buy = waitForText(activity, "立即购买");
        // The route is stubbed after the detail has loaded and before the click, so next can check
        // the order screen as the destination.
        stubRoute("/order/again");

        buy.performClick();

        Bundle order = next("/order/again").getExtras();
        assertEquals(105, order.getInt("shop_id"));
        assertEquals(299, order.getInt("shop_price"));
        assertEquals(1, order.getInt("shop_type"));
    }

    @Test
    public void reloadsAfterTheOrderIsPaid() {
        CourseTests.start(true);
        Activity activity = open(105);
        waitForText(activity, "立即购买");

        // The order is stored as paid first, so the reload the bus message causes finds the course
        // bought and the button turns to "立即学习".
        CourseTests.buy(105);
        RxBus.getInstanceBus().post(new RxOrderMessage(333, 1, 105));

        waitForText(activity, "立即学习");
    }

    /** Logs the user of the mobile in on the login screen the app opened. */
    private static void logIn(Intent loginScreen, String mobile) {
        // The login screen is built from the intent the detail started, so it runs with whatever
        // that detail passed to it.
        Activity login = CourseTests.launch(loginScreen);
        ((TextView) login.findViewById(R.id.et_phonenum)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.login_txt).performClick();
        // The login is done only once the login screen finishes, so the callers check the detail
        // after that.
        StandIn.waitFor(login::isFinishing);
    }

    @Test
    public void afterALoginFromTheDetailItsTabsShowTheCourseAgain() {
        CourseTests.start(false);
        Activity activity = open(101);
        waitForText(activity, "立即购买").performClick();

        logIn(next("/public/LoginActivity"), "13800000001");

        waitForText(activity, "立即学习");
        waitForText(activity, "会计要素与等式");
        waitForText(activity, "第一章练习题");
    }

    @Test
    public void aClosedDetailNoLongerAnswersALogin() {
        CourseTests.start(false);
        // The detail is navigated to and then built by hand, which keeps its controller so it can
        // be paused, stopped and destroyed later.
        ARouter.getInstance().build("/course/info").withString("course_id", "101").navigation();
        ActivityController<CourseInfoActivity> closed = Robolectric.buildActivity(CourseInfoActivity.class,
                next("/course/info")).setup();
        waitForText(closed.get(), "立即购买");
        closed.get().onBackPressed();
        // The whole teardown runs before the second detail opens, so only course 105's detail is
        // alive when the login happens.
        closed.pause().stop().destroy();
        Activity activity = open(105);
        waitForText(activity, "立即购买").performClick();

        logIn(next("/public/LoginActivity"), "13800000001");

        // The open detail reloads on the login; the closed one, had it still listened, at the same time.
        StandIn.waitFor(() -> ServerStandIn.lastRequest("api/app/courseInfo/basis_id=105/st=1") != null);
        // No such request for course 101 is recorded, which is the case only when the destroyed
        // detail did not react to the login.
        assertNull(ServerStandIn.lastRequest("api/app/courseInfo/basis_id=101/st=1"));
    }

    @Test
    public void aDetailClosedOverAnotherLeavesThatOneAnsweringALogin() {
        CourseTests.start(false);
        Activity activity = open(101);
        waitForText(activity, "立即购买");
        // Here the destroyed detail, course 105, lies over course 101's, and it is closed without
        // a back press before the login.
        ARouter.getInstance().build("/course/info").withString("course_id", "105").navigation();
        ActivityController<CourseInfoActivity> closed = Robolectric.buildActivity(CourseInfoActivity.class,
                next("/course/info")).setup();
        waitForText(closed.get(), "立即购买");
        closed.pause().stop().destroy();
        waitForText(activity, "立即购买").performClick();

        logIn(next("/public/LoginActivity"), "13800000001");

        // Course 101's detail still turns to "立即学习", so closing the other detail left this one
        // reacting to the login.
        waitForText(activity, "立即学习");
    }

    @Test
    public void aCourseOffersItsCouponsAndOpenGroups() {
        CourseTests.start(true);
        Activity activity = open(104);
        CourseTests.tap(activity, "1张可领");
        ListView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.coupon_select_dialog_listView);
        // The first coupon in the dialog's list is claimed through the list's own item click.
        coupons.performItemClick(coupons.getChildAt(0), 0, 0);
        // The claim has taken effect once the store holds exactly one user_coupons row for coupon
        // 2.
        StandIn.waitFor(() -> ServerStandIn.store().findAll("user_coupons", "coupon_id", 2).size() == 1);
        stubRoute("/order/again");

        CourseTests.tap(activity, "去参团");

        Bundle order = next("/order/again").getExtras();
        // Joining an open group passes group 1 of spell 1, while starting a new group further down
        // passes group 0.
        assertEquals(1, order.getInt("shop_spell_id"));
        assertEquals(1, order.getInt("shop_group_id"));
    }

    @Test
    public void buyingLoggedOutAsksForLogin() {
        CourseTests.start(false);
        Activity activity = open(105);
        TextView buy = waitForText(activity, "立即购买");
        stubRoute("/public/LoginActivity");

        buy.performClick();

        // Only the started activity's class is checked, against the stubbed route.
        next("/public/LoginActivity");
    }

    @Test
    public void aBoughtPublicCoursePlaysItsLesson() {
        CourseTests.start(true);
        // Course 103 is bought first, so the detail offers "立即观看" in place of a buy button.
        CourseTests.buy(103);
        Activity activity = open(103);
        TextView watch = waitForText(activity, "立即观看");
        stubRoute("/sdk/videoproxy");

        watch.performClick();

        Intent player = next("/sdk/videoproxy");
        assertEquals("live", player.getStringExtra("type"));
        assertEquals("stu1r20010301", player.getStringExtra("code"));
        // userNum comes as the string "1", which matches user 1's uid.
        assertEquals("1", player.getStringExtra("userNum"));
    }

    @Test
    public void startingAGroupBuyOrdersAtTheGroupPrice() {
        CourseTests.start(true);
        Activity activity = open(104);
        waitForText(activity, "雅思口语视频精讲");
        stubRoute("/order/again");

        activity.findViewById(R.id.tv_start_group_buy).performClick();

        Bundle order = next("/order/again").getExtras();
        assertEquals(104, order.getInt("shop_id"));
        assertEquals(1, order.getInt("shop_spell_id"));
        // A group of 0 means a new group, unlike the 1 passed when an open group is joined.
        assertEquals(0, order.getInt("shop_group_id"));
    }

    @Test
    public void aFaceCourseWithoutPlacesCannotBeSignedUpFor() {
        CourseTests.start(true);
        Activity activity = open(107);
        waitForText(activity, "名额已满");
        TextView signUp = waitForText(activity, "立即报名");
        // The button is still shown but disabled when there are no places left.
        assertFalse(signUp.isEnabled());
        assertNotNull(waitForText(activity, "上课地点：徐汇区漕溪北路1号"));
        assertTrue(StandIn.webPage(activity).contains("英语口语沙龙（上海）：外教面对面"));
    }

    @Test
    public void aVipSignsUpForAFaceCourseWithoutVipPricingAtItsFullPrice() {
        CourseTests.start(false);
        Activity activity = open(106);
        waitForText(activity, "立即报名").performClick();
        // This logs in as a second user, 13800000002, not user 1.
        logIn(next("/public/LoginActivity"), "13800000002");
        // The main screen the login starts is taken off the queue here, so the next next call gets
        // the order screen.
        next("/main/mainlayout");   // where the login screen goes on to
        // The detail has reloaded for the logged-in user only after its course 106 request has
        // been made.
        StandIn.waitFor(() -> ServerStandIn.lastRequest("api/app/courseInfo/basis_id=106/st=1") != null);

        waitForText(activity, "立即报名").performClick();

        Activity order = CourseTests.launch(next("/order/again"));
        waitForText(order, "确认订单");
        waitForText(order, "12");
        CourseTests.tap(order, "提交订单");
        // The order screen shows "12", and the payment intent carries 1200, a factor of 100
        // between the two.
        assertEquals(1200, next().getIntExtra("orderPrice", 0));
    }
}
