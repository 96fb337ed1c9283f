/*
 * Tests the home fragment of MainActivity for a logged-out user against the index data. openHome
 * fetches api/index/type=4 before each test and then builds MainActivity. Each test awaits texts
 * from that data's lists on screen, checks where taps route, or checks how a classify picked on
 * home opens the course tab. The expected values come from the same server data the screen loads,
 * so the tests hold as long as the lists they index are long enough: classifyList and its second
 * entry's child need at least two entries each.
 */
package com.baijiayun.qinxin.module_main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.baijiayun.basic.widget.typeview.DoubleListView;
import com.baijiayun.qinxin.module_main.ui.CourseSearchActivity;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_main.MainTestHelper.awaitText;
import static com.baijiayun.qinxin.module_main.MainTestHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * Built by openHome for each test; aFailedLoadShowsTheErrorAndATapLoadsAgain builds a second
     * one.
     */
    private MainActivity main;
    private JsonObject index;

    @Before
    public void openHome() {
        MainTestHelper.start(-1);
        // The data object the home blocks are read from, fetched before the activity so both see
        // the same server contents.
        index = MainTestHelper.get("api/index/type=4").getAsJsonObject("data");
        main = MainTestHelper.main(null);
    }

    /**
     * Returns the key's value from the list's first entry as a string; an empty list throws
     * instead of returning null.
     */
    private String first(String list, String key) {
        return index.getAsJsonArray(list).get(0).getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void aFailedLoadShowsTheErrorAndATapLoadsAgain() {
        // Stopping the server makes the second activity's load fail; the one from openHome was
        // built while it ran.
        ServerStandIn.stop();
        MainActivity failed = MainTestHelper.main(null);
        TextView error = awaitText(failed, "服务器繁忙");
        // Restarted before the tap, so the reload reaches the server again.
        testsupport.StandIn.start();
        click(error);
        awaitText(failed, first("subjectList", "subject_name"));
        // After the reload the error view is no longer shown, though the same TextView object is
        // kept.
        assertFalse(error.isShown());
    }

    @Test
    public void showsTheHomeBlocksFromTheStandIn() {
        awaitText(main, first("subjectList", "subject_name"));
        awaitText(main, first("todayDetonationList", "title"));
        JsonObject section = index.getAsJsonArray("todayCoursesList").get(0).getAsJsonObject();
        awaitText(main, section.get("name").getAsString());
        awaitText(main, section.getAsJsonArray("course_list").get(0).getAsJsonObject().get("title").getAsString());
        awaitText(main, first("faceCourseList", "title"));
        JsonArray news = index.getAsJsonArray("newsList").get(0).getAsJsonObject().getAsJsonArray("course_list");
        awaitText(main, news.get(0).getAsJsonObject().get("information_title").getAsString());
        awaitText(main, first("classifyList", "title"));
    }

    @Test
    public void aSubjectSlotWithoutASubjectIsNotShown() {
        awaitText(main, first("subjectList", "subject_name"));   // the seed has two subjects
        // With two subjects in the data, the third subject slot must be hidden.
        assertFalse(main.findViewById(R.id.subject3_layout).isShown());
    }

    @Test
    public void eachClickGoesWhereItShould() {
        JsonObject course = index.getAsJsonArray("todayCoursesList").get(0).getAsJsonObject()
                .getAsJsonArray("course_list").get(0).getAsJsonObject();
        click(awaitText(main, course.get("title").getAsString()));
        Intent info = MainTestHelper.assertRouted("/course/info");
        if (info != null) {
            assertEquals(course.get("id").getAsString(), info.getStringExtra("course_id"));
        }
        click(awaitText(main, first("subjectList", "subject_name")));
        MainTestHelper.assertRouted("/course/subjectlist");
        JsonArray news = index.getAsJsonArray("newsList").get(0).getAsJsonObject().getAsJsonArray("course_list");
        click(awaitText(main, news.get(0).getAsJsonObject().get("information_title").getAsString()));
        MainTestHelper.assertRouted("/public/news");
        // awaitId waits, because the more link appears only once the home data has loaded.
        click(MainTestHelper.awaitId(main, R.id.tv_tip_more));
        MainTestHelper.assertRouted("/public/newslist");
        click(main.findViewById(R.id.notice_img));
        // With nobody logged in, the notice bell routes to login instead of the notices.
        MainTestHelper.assertRouted("/public/LoginActivity");
        click(main.findViewById(R.id.search_layout));
        assertEquals(CourseSearchActivity.class.getName(), MainTestHelper.nextStarted().getComponent().getClassName());
        // the first banner's link opens as a web page
        assertEquals(1, index.getAsJsonArray("bannerList").get(0).getAsJsonObject().get("link_style").getAsInt());
        MainTestHelper.clickBanner(main);
        assertEquals(FinestWebViewActivity.class.getName(), MainTestHelper.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theEntryTilesOpenTheirModules() {
        JsonObject models = index.getAsJsonObject("homeBlockConfig").getAsJsonObject("modelList").getAsJsonObject("list");
        String[][] entries = {{"library", "/library/main"}, {"book", "/books/main"},
                {"teacher", "/teacher/teacherlist"}, {"discuss", "/community/main"}};
        for (String[] entry : entries) {
            JsonObject config = models.getAsJsonObject(entry[0]);
            // Only tiles with display 1 are expected on screen; if none are displayed the loop
            // checks nothing.
            if (config.get("display").getAsInt() == 1) {
                click(awaitText(main, config.get("home_name").getAsString()));
                MainTestHelper.assertRouted(entry[1]);
            }
        }
    }

    @Test
    public void aClassifyOfTheStripOpensTheCourseTabOnIt() {
        // Index 1 is used, so classifyList needs at least two entries.
        JsonObject classify = index.getAsJsonArray("classifyList").get(1).getAsJsonObject();
        click(awaitText(main, classify.get("title").getAsString()));
        Fragment courseTab = main.getSupportFragmentManager().findFragmentByTag("bottom_bar_1");
        assertTrue(courseTab.getView().isShown());
        // lastForm holds only the latest courseBasis form, so this polls until the tab has asked
        // for that classify.
        MainTestHelper.waitFor(() -> classify.get("id").getAsString().equals(
                ServerStandIn.lastForm("api/app/courseBasis").get("classify_id")));
    }

    @Test
    public void theMoreMenuOpensTheCourseTabOnAClassifyAndChild() {
        JsonObject parent = index.getAsJsonArray("classifyList").get(1).getAsJsonObject();
        // The child at index 1 matches the right-hand item tapped at position 1 below.
        JsonObject child = parent.getAsJsonArray("child").get(1).getAsJsonObject();
        awaitText(main, parent.get("title").getAsString());   // the menu is built from the loaded classifies
        click(main.findViewById(R.id.tv_more));
        DoubleListView menu = (DoubleListView) MainTestHelper.await(main, v -> v instanceof DoubleListView);
        // Position 1 on the left list picks the parent at index 1, and the right list is taken as
        // the menu's second child view.
        menu.getLeftListView().performItemClick(null, 1, 1);
        ((ListView) menu.getChildAt(1)).performItemClick(null, 1, 1);
        // the tab asks for the courses of the classify (after its own first page, in either order)
        MainTestHelper.waitFor(() -> ServerStandIn.received().stream().anyMatch(asked -> asked.path().equals("api/app/courseBasis")
                && parent.get("id").getAsString().equals(asked.form().get("classify_id"))));
        // the child is the classify chosen in the tab's filter
        click(main.findViewById(R.id.filter_ll));
        // The dialog must mark the child picked from the menu as selected.
        assertTrue(MainTestHelper.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                child.get("title").getAsString()).isSelected());
    }
}
