/*
 * Robolectric test of the full group list, reached from the main screen's more-groups link. It
 * checks each row's join label against the seeded memberships. Joining sends an immediate
 * userGroup form, while leaving goes through a confirmation dialog first. Each change is then
 * checked both in the label and in the group_members table.
 */
package com.baijiayun.qinxin.module_community;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_community.activity.CommunityMainActivity;
import com.baijiayun.qinxin.module_community.activity.GroupListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_community.CommunityTestHelper.awaitText;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.click;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.inRow;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.open;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {

    /** The join button of the group's row (rows are bound anew when they change). */
    private static TextView join(GroupListActivity list, String group) {
        // inRow waits for the group's name, then climbs to the nearest ancestor that holds
        // tv_join.
        return inRow(list, group, R.id.tv_join);
    }

    @Test
    public void moreGroupsListsEveryGroupToJoinAndLeaveAfterConfirming() {
        CommunityTestHelper.start(0);
        ARouter.getInstance().build("/community/main").navigation();
        CommunityMainActivity main = open(CommunityMainActivity.class);
        click(awaitText(main, "更多小组"));
        GroupListActivity list = open(GroupListActivity.class);

        // The seeded first user already belongs to this group but not to the other one.
        assertEquals("已加入", join(list, "会计交流组").getText().toString());
        assertEquals("加入", join(list, "英语角").getText().toString());
        click(join(list, "英语角"));
        StandIn.waitFor(() -> join(list, "英语角").getText().toString().equals("已加入"));
        // Joining sends group_id 2 with states 1 and adds a second member row for group 2.
        Map<String, String> form = ServerStandIn.lastForm("api/app/discuss/userGroup");
        assertEquals("2", form.get("group_id"));
        assertEquals("1", form.get("states"));
        assertEquals(2, ServerStandIn.store().findAll("group_members", "group_id", 2).size());

        // A second tap on a joined group asks for confirmation before leaving; after that, states
        // is 0 and group 2 is back to one member.
        click(join(list, "英语角"));
        CommunityTestHelper.confirm();
        StandIn.waitFor(() -> join(list, "英语角").getText().toString().equals("加入"));
        assertEquals("0", ServerStandIn.lastForm("api/app/discuss/userGroup").get("states"));
        assertEquals(1, ServerStandIn.store().findAll("group_members", "group_id", 2).size());
    }
}
