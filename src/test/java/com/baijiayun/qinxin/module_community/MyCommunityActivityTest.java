/*
 * Robolectric test of the user's own community screen. Its first pager page lists starred topics
 * and its second lists topics from joined groups. Opening a starred topic starts the detail screen
 * for a result. The test drives unstarring there, then hands the detail's result code back, so the
 * starred page reloads and shows its empty text.
 */
package com.baijiayun.qinxin.module_community;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_community.activity.MyCommunityActivity;
import com.baijiayun.qinxin.module_community.activity.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_community.CommunityTestHelper.awaitText;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.click;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCommunityActivityTest {

    @Test
    public void myStarredAndJoinedTopicsAndUnstarringOneTakesItOffTheList() {
        CommunityTestHelper.start(0);
        ARouter.getInstance().build("/community/mycommunity").navigation();
        MyCommunityActivity mine = open(MyCommunityActivity.class);
        android.support.v4.view.ViewPager pager = mine.findViewById(R.id.view_pager);
        // Both pages are taken up front by index: 0 is starred, 1 is joined.
        View starred = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        View joined = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();

        awaitText(joined, "初级会计怎么备考？");
        awaitText(joined, "分享我的会计笔记");
        awaitText(joined, "每日一句英语");
        click(awaitText(starred, "每日一句英语"));
        // The detail is started for a result, so the list can react when the detail reports a
        // change.
        ShadowActivity.IntentForResult open = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(3, open.intent.getIntExtra("extra_topic_id", 0));

        // Built from that same intent, so the detail opens on topic 3.
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, open.intent).setup().get();
        awaitText(detail, "小红");
        click(detail.findViewById(R.id.iv_star));
        // The detail sets RESULT_OK once the unstar answer is in, and by then no collect rows
        // remain for user 1.
        StandIn.waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertTrue(ServerStandIn.store().findAll("topic_collects", "user_id", 1).isEmpty());
        // Passing the result back to the list is what makes it reload to empty.
        shadowOf(mine).receiveResult(open.intent, shadowOf(detail).getResultCode(), null);
        awaitText(starred, mine.getString(R.string.basic_widget_empty));
    }
}
