/*
 * Robolectric tests of the notice hub opened at /public/notice and of the MessageNotifyActivity
 * list that a hub row starts. Each test calls PublicTestHelper.start to log in a seed user (or
 * nobody), routes to the hub, clicks a row, then opens the activity that was recorded as started
 * next. The checks read the row icons, the list's title, its adapter count and the last query
 * ServerStandIn received.
 */
package com.baijiayun.qinxin.module_public;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_public.activity.MessageNotifyActivity;
import com.baijiayun.qinxin.module_public.activity.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Json;
import server.ServerStandIn;

import static com.baijiayun.qinxin.module_public.PublicTestHelper.awaitText;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.click;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.inRow;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.nextStarted;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.open;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.rows;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * Returns the drawable resource id the row's notice_img ImageView was built from, read through
     * the drawable's Robolectric shadow; row() lays the list out first so the view holder exists.
     */
    private static int icon(NoticeActivity hub, int row) {
        return shadowOf(((ImageView) inRow(hub, R.id.recyclerView, row, R.id.notice_img)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void theHubShowsEachKindsNewestAndARowListsItsMessagesAPageAtATime() {
        PublicTestHelper.start(0);
        // Eleven order messages (message_classify 3) for user 1, each with a later created_at than
        // the last; the list ends at 12 rows, so one order message must already be in the seed.
        for (int i = 0; i < 11; i++) {
            ServerStandIn.store().insert("messages", "id", Json.obj("user_id", 1, "message_classify", 3,
                    "message_info", "旧订单" + i, "created_at", 1600000000 + i, "is_new", 1));
        }
        NoticeActivity hub = open(ARouter.getInstance().build("/public/notice"), NoticeActivity.class);
        awaitText(hub, "您的订单已支付成功");
        // Row 0 is the course kind, which shows its unread icon; row 2 is the order kind.
        assertEquals(R.drawable.public_course_notice_unread, icon(hub, 0));
        assertEquals(R.drawable.public_order_notice, icon(hub, 2));

        click(PublicTestHelper.row(hub, R.id.recyclerView, 2));
        MessageNotifyActivity list = open(nextStarted(MessageNotifyActivity.class), MessageNotifyActivity.class);
        assertEquals("订单通知", ((TopBarView) list.findViewById(R.id.topbarview)).getCenterTextView().getText().toString());
        // The first page holds 10 rows; pulling up asks for page 2, which adds the remaining 2 for
        // 12.
        waitFor(() -> rows(list, R.id.recyclerView) == 10);
        PublicTestHelper.pullUp(list.findViewById(R.id.refreshLayout));
        waitFor(() -> rows(list, R.id.recyclerView) == 12);
        // 旧订单0 has the smallest created_at of the inserted messages and is awaited only after the
        // second page loads.
        awaitText(list, "旧订单0");
        // The lastQuery key carries the classify parameter, so it only matches the order list's
        // requests.
        assertEquals("2", ServerStandIn.lastQuery("api/app/message/getMessage/message_classify=3").get("page"));
    }

    @Test
    public void theCourseRowListsTheCourseNotices() {
        PublicTestHelper.start(0);
        NoticeActivity hub = open(ARouter.getInstance().build("/public/notice"), NoticeActivity.class);
        click(PublicTestHelper.row(hub, R.id.recyclerView, 0));
        MessageNotifyActivity list = open(nextStarted(MessageNotifyActivity.class), MessageNotifyActivity.class);
        awaitText(list, "您购买的《初级会计实务直播班》即将开课");
        assertEquals(1, rows(list, R.id.recyclerView));
    }

    @Test
    public void aKindWithoutMessagesShowsTheEmptyPage() {
        // Seed user 2 has no order messages, so the list hides its refresh layout in favour of the
        // empty page.
        PublicTestHelper.start(2);
        NoticeActivity hub = open(ARouter.getInstance().build("/public/notice"), NoticeActivity.class);
        // Waiting for hub text first makes sure the rows are bound before one is clicked.
        awaitText(hub, "欢迎来到学习在线");
        click(PublicTestHelper.row(hub, R.id.recyclerView, 2));
        MessageNotifyActivity list = open(nextStarted(MessageNotifyActivity.class), MessageNotifyActivity.class);
        waitFor(() -> !list.findViewById(R.id.refreshLayout).isShown());
        assertEquals(0, rows(list, R.id.recyclerView));
    }
}
