/*
 * Robolectric test of a topic's detail screen, opened from the main screen's hot list. It checks
 * the author, the web-rendered body and the comments. Like and star icons are checked through the
 * drawable resource each one shows. send types into the comment box and waits for it to clear.
 * Replies target the comment tapped last. The detail reports RESULT_OK after these changes, and
 * sharing opens the share dialog after fetching share data.
 */
package com.baijiayun.qinxin.module_community;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.dialog.CommonShareDialog;
import com.baijiayun.qinxin.module_community.activity.CommunityMainActivity;
import com.baijiayun.qinxin.module_community.activity.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_community.CommunityTestHelper.awaitText;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.click;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    /**
     * The resource id the current drawable was made from, as Robolectric records it.
     */
    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void send(TopicDetailActivity detail, String text) {
        EditText input = detail.findViewById(R.id.et_comment);
        // Focus comes before text, in the order a user would type.
        input.requestFocus();
        input.setText(text);
        click(detail.findViewById(R.id.tv_send));
        StandIn.waitFor(() -> input.getText().length() == 0);   // the answer is in: the input is cleared
    }

    @Test
    public void aTopicIsReadLikedStarredCommentedRepliedToAndShared() {
        CommunityTestHelper.start(0);
        ARouter.getInstance().build("/community/main").navigation();
        CommunityMainActivity main = open(CommunityMainActivity.class);
        click(awaitText(main, "初级会计怎么备考？"));
        TopicDetailActivity detail = open(TopicDetailActivity.class);

        awaitText(detail, "小红");
        // The topic's body is rendered in a web view, so it is read from the page, not from a
        // TextView.
        assertTrue(StandIn.webPage(detail).contains("零基础，想三个月通过初级会计，求经验。"));
        awaitText(detail, "多做真题");
        awaitText(detail, "谢谢，我试试");
        ImageView like = detail.findViewById(R.id.iv_top_rate);
        StandIn.waitFor(() -> shown(like) == R.drawable.community_top_rated);   // the detail is in
        // The seeded user already liked topic 1, so tapping unlikes it: the query sends status 2
        // and one like row is left.
        click(like);
        StandIn.waitFor(() -> shown(like) == R.drawable.community_top_rate);
        assertEquals("2", ServerStandIn.lastQuery("api/app/discuss/questionLike").get("status"));
        assertEquals(1, ServerStandIn.store().findAll("topic_likes", "question_id", 1).size());

        ImageView star = detail.findViewById(R.id.iv_star);
        // Starring adds one collect row for topic 1.
        click(star);
        StandIn.waitFor(() -> shown(star) == R.drawable.common_star_after);
        assertEquals(1, ServerStandIn.store().findAll("topic_collects", "question_id", 1).size());

        send(detail, "讲得好");
        awaitText(detail, "讲得好");
        // A comment sent before any comment is tapped is a top-level one, with comment_id 0.
        assertEquals("0", ServerStandIn.lastForm("api/app/discuss/createComment").get("comment_id"));
        // Tapping a comment makes the next send a reply to it: comment_id 1 on question 1.
        click(awaitText(detail, "多做真题"));
        send(detail, "同意");
        awaitText(detail, "同意");
        Map<String, String> reply = ServerStandIn.lastForm("api/app/discuss/createComment");
        assertEquals("1", reply.get("comment_id"));
        assertEquals("1", reply.get("question_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        click(detail.findViewById(R.id.iv_share));
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The share dialog follows a share request for this topic with type 5.
        assertNotNull(ServerStandIn.lastRequest("api/app/share/share_id=1/type=5"));
    }
}
