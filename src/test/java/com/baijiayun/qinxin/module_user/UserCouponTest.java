/*
 * Tests CouponActivity at /user/coupon for seed user 0. The indicator tabs switch the pager, each
 * page requesting getUserCouponList with its own states, and clicking a coupon starts MainActivity
 * on tab 1. A second test adds coupons and pulls the shown list up to load its next page.
 * shownList reads the RecyclerView of the page currently showing, so every count comes from the
 * visible tab only.
 */
package com.baijiayun.qinxin.module_user;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.baijiayun.qinxin.module_user.activity.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import server.Json;
import server.ServerStandIn;

import static com.baijiayun.qinxin.module_order.OrderTestHelper.find;
import static com.baijiayun.qinxin.module_user.UserTestHelper.awaitText;
import static com.baijiayun.qinxin.module_user.UserTestHelper.click;
import static com.baijiayun.qinxin.module_user.UserTestHelper.idle;
import static com.baijiayun.qinxin.module_user.UserTestHelper.login;
import static com.baijiayun.qinxin.module_user.UserTestHelper.open;
import static com.baijiayun.qinxin.module_user.UserTestHelper.route;
import static com.baijiayun.qinxin.module_user.UserTestHelper.started;
import static com.baijiayun.qinxin.module_user.UserTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UserCouponTest {

    /** The list of the page the pager shows. */
    private static RecyclerView shownList(CouponActivity coupons) {
        ViewPager pager = coupons.findViewById(R.id.viewpager);
        // The page is looked up from the pager's current index on each call, because clicks on the
        // indicator change it.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theTabsFilterTheCouponsAndACouponLeadsToTheCourses() {
        login(0);
        CouponActivity coupons = open(route("/user/coupon"), CouponActivity.class);
        awaitText(coupons, "会计课程立减20元");
        awaitText(coupons, "过期的语言课程券");

        // Indicator child 3 is the fourth tab; it lists only the expired coupon and requests
        // states 2.
        click(((ViewGroup) coupons.findViewById(R.id.view_pager_indicator)).getChildAt(3));
        waitFor(() -> shownList(coupons).getAdapter().getItemCount() == 1);
        assertNull(find(shownList(coupons), "会计课程立减20元"));
        awaitText(coupons, "过期的语言课程券");
        assertEquals("2", ServerStandIn.lastQuery("api/app/getUserCouponList").get("states"));

        // The tab at child 1 lists the 20-off coupon, and clicking it starts MainActivity.
        click(((ViewGroup) coupons.findViewById(R.id.view_pager_indicator)).getChildAt(1));
        click(awaitText(coupons, "会计课程立减20元"));
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default -1 makes a missing tabPosition extra fail the check.
        assertEquals(1, main.getIntExtra("tabPosition", -1));
    }

    @Test
    public void moreCouponsLoadPageByPage() {
        login(0);
        // Twelve more usable coupons for user 1; the list reaches 14, so 2 were already listed on
        // this tab, with 10 on the first page.
        for (int i = 0; i < 12; i++) {
            ServerStandIn.store().insert("user_coupons", "coupon_user_id", Json.obj("coupon_id", 2, "user_id", 1,
                    "states", 1, "created_at", 1600000000 + i));
        }
        CouponActivity coupons = open(route("/user/coupon"), CouponActivity.class);
        waitFor(() -> shownList(coupons).getAdapter().getItemCount() == 10);

        // The refresh layout is the list's parent.
        View refresh = (View) shownList(coupons).getParent();
        ((ViewGroup) refresh).getChildAt(0).scrollBy(0, 1_000_000);
        long t = SystemClock.uptimeMillis();
        // Down at y 600, moves to 400 and then 100, up at 100: a 500-pixel upward drag with events
        // 10 ms apart.
        int[] ys = {600, 400, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
        // Idling the main looper delivers the load the drag started.
        idle();
        waitFor(() -> shownList(coupons).getAdapter().getItemCount() == 14);
        // The load-more request asks for page 2.
        assertEquals("2", ServerStandIn.lastQuery("api/app/getUserCouponList").get("page"));
    }
}
