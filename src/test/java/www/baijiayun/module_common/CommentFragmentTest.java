/*
 * Hosts CommentFragment alone in a bare AppCompatActivity, against a freshly seeded server, and
 * checks the comment list it loads. The first test adds enough comments to course 101 to need two
 * pages. It checks the form fields of each request, then pulls up to load the rest. The second
 * test checks that a comment stored without a grade still shows. Each test calls CommonTests.start
 * before inserting rows, so the store is reseeded and no user is logged in.
 */
package www.baijiayun.module_common;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.Json;
import server.ServerStandIn;
import testsupport.StandIn;
import www.baijiayun.module_common.comment.fragment.CommentFragment;

import static org.junit.Assert.assertEquals;
import static www.baijiayun.module_common.CommonTests.awaitText;
import static www.baijiayun.module_common.CommonTests.pull;

/** The comment tab of a detail screen, hosted alone. */
@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {

    @Test
    public void theCommentsOfTheItemComeAPageAtATime() {
        CommonTests.start(false);
        // The seed already holds two comments on course 101, so eleven more make thirteen: a first
        // page of ten and three on page two. created_at grows with i, and the test expects 评论11,
        // the newest, on page one.
        for (int i = 1; i <= 11; i++) {   // with the seed's two on course 101, 13
            ServerStandIn.store().insert("comments", "id", Json.obj("course_id", 101, "type", 1, "user_id", 2,
                    "content", "评论" + i, "grade", 4, "created_at", 1800000000 + i));
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommentFragment.newInstance("101", 1)).commitNow();
        // awaitText runs the main looper until the text shows; listOf then walks up from that text
        // view to its RecyclerView.
        RecyclerView list = CommonTests.listOf(awaitText(host, "评论11"));
        assertEquals(10, list.getAdapter().getItemCount());
        // lastForm reads the fields of the latest request to this path. The fragment's arguments
        // "101" and 1 come back as course_id and type, and the first load asks for page 1.
        Map<String, String> form = ServerStandIn.lastForm("api/app/getAllCommentByType");
        assertEquals("101", form.get("course_id"));
        assertEquals("1", form.get("type"));
        assertEquals("1", form.get("page"));

        // The list's parent is taken as the refresh layout. An upward pull from the end of the
        // list asks for the next page.
        pull((android.view.View) list.getParent(), true);
        // Thirteen rows are the seed's two plus the eleven inserted. waitFor lets the io-thread
        // request and its main-looper answer run.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 13);
        awaitText(host, "讲得很清楚，推荐！");
        assertEquals("2", ServerStandIn.lastForm("api/app/getAllCommentByType").get("page"));
    }

    @Test
    public void aCommentWithoutAGradeIsShown() {
        CommonTests.start(false);
        // No grade field is inserted; the row is found by its content alone.
        ServerStandIn.store().insert("comments", "id", Json.obj("course_id", 101, "type", 1, "user_id", 2,
                "content", "没有评分", "created_at", 1900000000));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommentFragment.newInstance("101", 1)).commitNow();
        awaitText(host, "没有评分");
    }
}
