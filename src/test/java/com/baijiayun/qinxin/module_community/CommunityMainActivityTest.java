/*
 * Robolectric tests of the community main screen, which is opened through its ARouter route. They
 * wait for texts from the seeded server data in the current tab's page. They then check the
 * queries the screen sent to ServerStandIn and the intents started when rows are tapped. tab
 * narrows each search to one pager page, and position turns a shown title into its row index. Each
 * test calls CommunityTestHelper.start first, so data and login begin fresh.
 */
package com.baijiayun.qinxin.module_community;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_community.activity.CommunityMainActivity;
import com.baijiayun.qinxin.module_community.activity.GroupListActivity;
import com.baijiayun.qinxin.module_community.activity.GroupTopicActivity;
import com.baijiayun.qinxin.module_community.activity.TopicDetailActivity;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServerStandIn;
import server.Json;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_community.CommunityTestHelper.awaitText;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.click;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.find;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.open;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CommunityMainActivityTest {

    /** The page of the view pager's current tab. */
    private static View tab(CommunityMainActivity main) {
        // Takes the view of the fragment the adapter returns for the current item; the cast holds
        // only if the adapter's items are support fragments.
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** The list position of the row holding the view. */
    private static int position(View view) {
        // Climbs until the parent is a RecyclerView, so view ends as the row itself; the view must
        // lie inside a RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
    }

    @Test
    public void theHotTabShowsHotGroupsAndTopicsAndTheNewestTabTheNewestFirst() {
        CommunityTestHelper.start(0);
        // Under Robolectric, navigating only records the starting intent, and open builds the
        // activity from it.
        ARouter.getInstance().build("/community/main").navigation();
        CommunityMainActivity main = open(CommunityMainActivity.class);

        awaitText(tab(main), "会计交流组");
        View hot = awaitText(tab(main), "初级会计怎么备考？");
        // The hot tab asks for type 1 over all groups (group_id 0), starting at page 1.
        assertEquals("1", ServerStandIn.lastRequest("api/app/discuss/getQuestion/type=1/group_id=0").query().get("page"));
        click(hot);
        assertEquals(1, started(TopicDetailActivity.class).getIntExtra("extra_topic_id", 0));
        click(awaitText(tab(main), "日语学习小组"));
        assertEquals("日语学习小组", started(GroupTopicActivity.class).<GroupInfoBean>getParcelableExtra("group_info").getName());
        click(awaitText(tab(main), "更多小组"));
        started(GroupListActivity.class);

        click(awaitText(main, "最新"));
        View newest = awaitText(tab(main), "五十音怎么记？");
        // Newest first: this topic is in row 0, and the one checked next is in row 1.
        assertEquals(0, position(newest));
        assertEquals(1, position(awaitText(tab(main), "每日一句英语")));
        click(newest);
        assertEquals(4, started(TopicDetailActivity.class).getIntExtra("extra_topic_id", 0));
    }

    @Test
    public void loadingMoreHotTopicsAsksForTheHotTypesNextPage() {
        CommunityTestHelper.start(0);
        // Eight more topics in group 1 give a next page something to bring back.
        for (int i = 0; i < 8; i++) {
            ServerStandIn.store().insert("topics", "id", Json.obj("group_id", 1, "user_id", 1, "title", "话题" + i,
                    "content_txt", "内容", "created_at", 1700000000 + i));
        }
        ARouter.getInstance().build("/community/main").navigation();
        CommunityMainActivity main = open(CommunityMainActivity.class);
        awaitText(tab(main), "初级会计怎么备考？");

        SmartRefreshLayout refresh = (SmartRefreshLayout) find(tab(main), v -> v instanceof SmartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // Each pair is (action, y offset): press at y 1600, drag to y 100, release there, an
        // upward pull of 1500 pixels at x 500.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, -1500},
                {MotionEvent.ACTION_MOVE, -1500}, {MotionEvent.ACTION_UP, -1500}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 500, 1600 + e[1], 0));
        }
        // Loading more must ask again for the hot type, now with page 2.
        StandIn.waitFor(() -> ServerStandIn.lastQuery("api/app/discuss/getQuestion/type=1/group_id=0").get("page").equals("2"));
        awaitText(tab(main), "话题7");
        // No type 0 request was made, so loading more kept the hot tab's type.
        assertNull(ServerStandIn.lastRequest("api/app/discuss/getQuestion/type=0/group_id=0"));
    }
}
