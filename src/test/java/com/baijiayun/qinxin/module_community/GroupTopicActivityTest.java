/*
 * Robolectric test of a group's page, opened by tapping a group in the group list. It checks the
 * header name and member count. It also checks that only this group's topics are listed, fetched
 * as type 2 for group_id 3. Joining and leaving work through the header button, which must wait
 * for the presenter's group detail. The right-hand top-bar button then leads to the members page.
 */
package com.baijiayun.qinxin.module_community;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.qinxin.module_community.activity.GroupInfoActivity;
import com.baijiayun.qinxin.module_community.activity.GroupListActivity;
import com.baijiayun.qinxin.module_community.activity.GroupTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_community.CommunityTestHelper.awaitText;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.click;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.find;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.open;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GroupTopicActivityTest {

    @Test
    public void theGroupPageShowsTheGroupItsTopicsJoinLeaveAndMembers() {
        CommunityTestHelper.start(0);
        // Built without an intent, since the list needs no extras; the group page itself is then
        // opened from the intent the tap started.
        GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        click(awaitText(list, "日语学习小组"));
        GroupTopicActivity group = open(GroupTopicActivity.class);

        assertEquals("日语学习小组", ((TextView) group.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) group.findViewById(R.id.tv_people_count)).getText().toString());
        awaitText(group, "五十音怎么记？");
        // A topic from another group must not appear, so the list is filtered by group.
        assertNull(text(group, "初级会计怎么备考？"));
        assertNotNull(ServerStandIn.lastRequest("api/app/discuss/getQuestion/type=2/group_id=3"));

        TextView join = group.findViewById(R.id.tv_join);
        // the join button acts on the group's detail once its answer is in
        StandIn.waitFor(() -> ReflectionHelpers.getField(group.mPresenter, "mGroupInfo") != null);
        assertEquals("加入", join.getText().toString());
        click(join);
        // Joining flips the label with no dialog, and the form sends states 1.
        StandIn.waitFor(() -> join.getText().toString().equals("已加入"));
        assertEquals("1", ServerStandIn.lastForm("api/app/discuss/userGroup").get("states"));
        click(join);
        // Leaving needs the dialog confirmed, and the form names this group, 3.
        CommunityTestHelper.confirm();
        StandIn.waitFor(() -> join.getText().toString().equals("加入"));
        assertEquals("3", ServerStandIn.lastForm("api/app/discuss/userGroup").get("group_id"));

        // Picks the top bar's image button aligned to the parent's right; the cast assumes the
        // buttons sit in a RelativeLayout, and getRule returns 0 when the rule is unset.
        click(find(group.findViewById(R.id.top_bar_view), v -> v instanceof ImageButton
                && ((RelativeLayout.LayoutParams) v.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_RIGHT) != 0));
        GroupInfoActivity members = open(GroupInfoActivity.class);
        awaitText(members, "日语学习小组");
        // The members page shows the group name and the seeded member.
        awaitText(members, "新同学");
    }
}
