package com.baijiayun.qinxin.module_course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.baijiayun.qinxin.module_course.CourseTests.next;
import static com.baijiayun.qinxin.module_course.CourseTests.stubRoute;
import static com.baijiayun.qinxin.module_course.CourseTests.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CourseInfoActivityTest {

    /** The course's detail, opened as the course lists open it. */
    static Activity open(int courseId) {
        Bundle extras = new Bundle();
        extras.putString("course_id", String.valueOf(courseId));
        return CourseTests.open("/course/info", extras);
    }

    @Test
    public void showsTheCourseAndBuyingOpensTheOrder() {
        CourseTests.start(true);
        Activity activity = open(105);
        waitForText(activity, "日语N2直播冲刺班");
        assertNotNull(CourseTests.find(activity.getWindow().getDecorView(), "课程表"));
        assertTrue(((TextView) activity.findViewById(R.id.desc_txt)).getText().toString().endsWith(" | 共2节 | 45人已报名"));
        TextView buy = waitForText(activity, "立即购买");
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

        CourseTests.buy(105);
        RxBus.getInstanceBus().post(new RxOrderMessage(333, 1, 105));

        waitForText(activity, "立即学习");
    }

    @Test
    public void reloadsAfterALogin() {
        CourseTests.start(false);
        Activity activity = open(101);
        waitForText(activity, "立即购买");

        CourseTests.login();
        RxBus.getInstanceBus().post(new RxLoginBean(1002));

        waitForText(activity, "立即学习");
    }

    @Test
    public void buyingLoggedOutAsksForLogin() {
        CourseTests.start(false);
        Activity activity = open(105);
        TextView buy = waitForText(activity, "立即购买");
        stubRoute("/public/LoginActivity");

        buy.performClick();

        next("/public/LoginActivity");
    }

    @Test
    public void aBoughtPublicCoursePlaysItsLesson() {
        CourseTests.start(true);
        CourseTests.buy(103);
        Activity activity = open(103);
        TextView watch = waitForText(activity, "立即观看");
        stubRoute("/sdk/videoproxy");

        watch.performClick();

        Intent player = next("/sdk/videoproxy");
        assertEquals("live", player.getStringExtra("type"));
        assertEquals("stu1r20010301", player.getStringExtra("code"));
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
        assertEquals(0, order.getInt("shop_group_id"));
    }

    @Test
    public void aFaceCourseWithoutPlacesCannotBeSignedUpFor() {
        CourseTests.start(true);
        Activity activity = open(107);
        waitForText(activity, "名额已满");
        TextView signUp = waitForText(activity, "立即报名");
        assertFalse(signUp.isEnabled());
        assertNotNull(waitForText(activity, "上课地点：徐汇区漕溪北路1号"));
    }
}
