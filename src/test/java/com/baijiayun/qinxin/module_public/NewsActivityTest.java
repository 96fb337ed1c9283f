/*
 * Tests the news list and the news detail page. On the list it checks the category tabs and that a
 * row opens its news. On a detail page it checks the article body, paged comments, posting, likes
 * and oppositions, and sharing. openNews routes to a detail page by news_id, and support reads a
 * comment's like count from ServerStandIn's news_comments table. Every check on list rows waits,
 * because the page's loads finish after the tap or open that starts them.
 */
package com.baijiayun.qinxin.module_public;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.dialog.CommonShareDialog;
import com.baijiayun.qinxin.module_public.activity.NewsDetailActivity;
import com.baijiayun.qinxin.module_public.activity.NewsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Json;
import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_public.PublicTestHelper.awaitText;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.click;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.inRow;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.nextStarted;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.open;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.rows;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.text;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.type;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    private static NewsDetailActivity openNews(String id) {
        return open(ARouter.getInstance().build("/public/news").withString("news_id", id), NewsDetailActivity.class);
    }

    private static int support(int commentId) {
        return ServerStandIn.store().find("news_comments", "id", commentId).get("support").getAsInt();
    }

    @Test
    public void theListHasATabPerCategoryAndARowOpensItsNews() {
        PublicTestHelper.start(-1);
        NewsListActivity list = open(ARouter.getInstance().build("/public/newslist"), NewsListActivity.class);
        awaitText(list, "考试资讯");
        click(awaitText(list, "在线教育行业发展报告"));
        // Tapping the report's row starts the detail page with its news id passed as the string 2.
        assertEquals("2", nextStarted(NewsDetailActivity.class).getStringExtra("news_id"));
    }

    @Test
    public void aPostedCommentClosesTheInputAndComesFirst() {
        PublicTestHelper.start(0);
        NewsDetailActivity news = openNews("1");
        awaitText(news, "2030年初级会计考试报名时间公布");
        // The body text is read back through StandIn.webPage, and the seed gives this news two
        // comments.
        assertTrue(StandIn.webPage(news).contains("报名将于一月开始，请考生留意。"));
        waitFor(() -> rows(news, R.id.recyclerView) == 2);
        // Focusing the comment field shows the send button; after a post the field is cleared, the
        // button hides again and the new comment is row 0.
        news.findViewById(R.id.comment_edit).requestFocus();
        assertTrue(news.findViewById(R.id.send_txt).isShown());
        type(news, R.id.comment_edit, "写得好");
        click(news, R.id.send_txt);
        waitFor(() -> rows(news, R.id.recyclerView) == 3);
        assertEquals("写得好", ((TextView) inRow(news, R.id.recyclerView, 0, R.id.content_txt)).getText().toString());
        assertEquals("", text(news, R.id.comment_edit));
        assertTrue(!news.findViewById(R.id.send_txt).isShown());
    }

    @Test
    public void aRemovedNewsOpensEmptyAndTakesNoComment() {
        PublicTestHelper.start(0);
        // Opening news 99 only closes the loading dialog; pulling up and posting afterwards still
        // leave the comment list with no rows.
        NewsDetailActivity news = openNews("99");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        PublicTestHelper.pullUp(news.findViewById(R.id.refreshLayout));
        type(news, R.id.comment_edit, "写得好");
        click(news, R.id.send_txt);
        assertEquals(0, rows(news, R.id.recyclerView));
    }

    @Test
    public void likesAndOppositionsCountAndAreWithdrawn() {
        PublicTestHelper.start(0);
        NewsDetailActivity news = openNews("1");
        waitFor(() -> rows(news, R.id.recyclerView) == 2);
        // Row 1 holds comment 1, seeded with 3 likes: a like raises it to 4, an opposition then
        // counts once, and a second tap on like withdraws it, back to 3.
        click(inRow(news, R.id.recyclerView, 1, R.id.top_img));
        waitFor(() -> support(1) == 4);
        waitFor(() -> "4".equals(((TextView) inRow(news, R.id.recyclerView, 1, R.id.top_txt)).getText().toString()));
        click(inRow(news, R.id.recyclerView, 1, R.id.step_img));
        waitFor(() -> ServerStandIn.store().find("news_comments", "id", 1).get("oppose").getAsInt() == 1);
        click(inRow(news, R.id.recyclerView, 1, R.id.top_img));
        waitFor(() -> support(1) == 3);
    }

    @Test
    public void commentsComeAPageAtATimeAndTheNewsIsShared() {
        PublicTestHelper.start(0);
        // Twelve extra comments on news 3 with rising created_at fill the paging: ten rows on the
        // first load and three more after pulling up, thirteen in all.
        for (int i = 0; i < 12; i++) {
            ServerStandIn.store().insert("news_comments", "id", Json.obj("information_id", 3, "user_id", 2,
                    "content", "评论" + i, "support", 0, "oppose", 0, "created_at", 1714600000 + i));
        }
        NewsDetailActivity news = openNews("3");
        assertTrue(StandIn.webPage(news).contains("N2备考三步走。"));
        waitFor(() -> rows(news, R.id.recyclerView) == 10);
        PublicTestHelper.pullUp(news.findViewById(R.id.refreshLayout));
        waitFor(() -> rows(news, R.id.recyclerView) == 13);

        // The share button is taken as the last ImageButton among the children of the top bar's
        // first child; tapping it opens CommonShareDialog and requests the share record for
        // share_id 3, type 4.
        ViewGroup bar = (ViewGroup) ((ViewGroup) news.findViewById(R.id.topbarview)).getChildAt(0);
        View share = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            share = bar.getChildAt(i) instanceof ImageButton ? bar.getChildAt(i) : share;
        }
        click(share);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonShareDialog);
        assertTrue(ServerStandIn.lastRequest("api/app/share/share_id=3/type=4") != null);
    }
}
