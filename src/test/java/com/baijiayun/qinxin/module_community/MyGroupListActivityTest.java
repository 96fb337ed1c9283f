/*
 * Robolectric test of the user's own group list. It opens from the full group list, which is
 * paused as a covering activity would pause it. Leaving each group removes its row. groupListLoads
 * counts getMoreGroup requests across everything the server received. The test uses that count to
 * check that each leave reloads the full list exactly once, and that pausing and resuming the full
 * list never does.
 */
package com.baijiayun.qinxin.module_community;

import com.baijiayun.qinxin.module_community.activity.GroupListActivity;
import com.baijiayun.qinxin.module_community.activity.MyGroupListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.Json;
import server.Request;
import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_community.CommunityTestHelper.awaitText;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.click;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.inRow;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.open;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MyGroupListActivityTest {

    /**
     * Counts every received request on the all-groups path, whatever its query.
     */
    private static long groupListLoads() {
        int n = 0;
        for (Request r : ServerStandIn.received()) {
            n += r.path().equals("api/app/discuss/getMoreGroup") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void leavingEveryGroupEmptiesMyGroupsAndReloadsAllGroupsOnce() {
        CommunityTestHelper.start(0);
        // A second membership, in group 3, gives the user two groups to leave.
        ServerStandIn.store().table("group_members").add(Json.obj("group_id", 3, "user_id", 1));
        ActivityController<GroupListActivity> all = Robolectric.buildActivity(GroupListActivity.class).setup();
        awaitText(all.get(), "日语学习小组");
        // If resuming reloaded the list, the count would already pass 1 and the wait for 2 below
        // could not hold.
        all.pause().resume().pause().resume();
        click(awaitText(all.get(), "我的小组"));
        all.pause();
        MyGroupListActivity mine = open(MyGroupListActivity.class);

        awaitText(mine, "会计交流组");
        click(inRow(mine, "日语学习小组", R.id.tv_join));
        CommunityTestHelper.confirm();
        StandIn.waitFor(() -> text(mine, "日语学习小组") == null);
        assertEquals("3", ServerStandIn.lastForm("api/app/discuss/userGroup").get("group_id"));
        assertEquals("0", ServerStandIn.lastForm("api/app/discuss/userGroup").get("states"));
        // One leave, one reload: the count goes from 1 to 2.
        StandIn.waitFor(() -> groupListLoads() == 2);

        click(inRow(mine, "会计交流组", R.id.tv_join));
        CommunityTestHelper.confirm();
        awaitText(mine, mine.getString(com.baijiayun.basic.R.string.basic_widget_empty));
        assertNull(text(mine, "会计交流组"));
        StandIn.waitFor(() -> groupListLoads() == 3);
        // Runs anything still queued, then checks that no extra reload followed the last leave.
        CommunityTestHelper.idle();
        assertEquals(3, groupListLoads());
    }
}
