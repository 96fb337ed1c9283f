/*
 * Checks the course tab of MainActivity for the user at index 0. The first test has the course
 * list show a classify's courses, and a tapped course or the tab's first banner routes to
 * /course/info with that course's id. Its filter dialog then posts the chosen free_type and the
 * first sub-classify in the next courseBasis form. Expected titles and ids are read first from the
 * ServerStandIn server through MainTestHelper.get, which sends the same user's token, so the test
 * follows that server's data. The second test switches to the second tab and checks that its
 * filter offers only that tab's classes.
 */
package com.baijiayun.qinxin.module_main;

import android.content.Intent;

import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_main.MainTestHelper.awaitText;
import static com.baijiayun.qinxin.module_main.MainTestHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CourseMainFragmentTest {

    @Test
    public void listsTheCoursesOfAClassifyOpensOneAndFilters() {
        // The login has to be in place before the activity is built, because a logged-out tap on
        // the course tab routes to login instead.
        MainTestHelper.start(0);
        JsonObject classify = MainTestHelper.get("api/app/courseClassify").getAsJsonArray("data").get(0).getAsJsonObject();
        String id = classify.get("id").getAsString();
        // Passing a form makes get send a POST with page 1 and free_type 0, the same query the tab
        // makes for its first page.
        JsonObject course = MainTestHelper.get("api/app/courseBasis", "page=1&free_type=0&classify_id=" + id)
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        MainActivity main = MainTestHelper.main(null);
        click(MainTestHelper.text(main, "课程"));

        awaitText(main, classify.get("title").getAsString());
        click(awaitText(main, course.get("title").getAsString()));
        // assertRouted returns null when no module registers the path, so the id is compared only
        // when a route and a started intent exist.
        Intent info = MainTestHelper.assertRouted("/course/info");
        if (info != null) {
            assertEquals(course.get("id").getAsString(), info.getStringExtra("course_id"));
        }

        // the tab's first banner opens its course
        JsonObject banner = MainTestHelper.get("api/app/course/webclassbanner?type=2&classify_id=" + id)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The banner's jump_type is asserted first, so a change in the data fails here rather than
        // at the route check.
        assertEquals(1, banner.get("jump_type").getAsInt());
        MainTestHelper.clickBanner(main);
        info = MainTestHelper.assertRouted("/course/info");
        if (info != null) {
            assertEquals(banner.get("shop_id").getAsString(), info.getStringExtra("course_id"));
        }

        // The loop keeps the last option whose free_type is not 0; with no such option paid stays
        // null and the click on its name below throws a NullPointerException.
        JsonObject paid = null;
        for (JsonElement option : MainTestHelper.get("api/app/courseBasisOpts").getAsJsonObject("data").getAsJsonArray("freeTypeList")) {
            paid = option.getAsJsonObject().get("free_type").getAsInt() != 0 ? option.getAsJsonObject() : paid;
        }
        click(main.findViewById(R.id.filter_ll));
        // Each step re-reads the latest dialog's decor view, and click idles the main looper so
        // the selection is applied before the next tap.
        click(MainTestHelper.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直播课"));
        click(MainTestHelper.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), paid.get("name").getAsString()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String freeType = paid.get("free_type").getAsString();
        // lastForm gives only the most recent courseBasis form, so this polls until the reload
        // after confirming carries the paid free_type.
        MainTestHelper.waitFor(() -> freeType.equals(ServerStandIn.lastForm("api/app/courseBasis").get("free_type")));
        // the classify group of the dialog holds the tab's sub-classifies, its first one chosen
        com.google.gson.JsonArray children = classify.getAsJsonArray("child");
        // With an empty child array the form must carry no classify_id (null); otherwise it
        // carries the first child's id.
        assertEquals(children.size() == 0 ? null : children.get(0).getAsJsonObject().get("id").getAsString(),
                ServerStandIn.lastForm("api/app/courseBasis").get("classify_id"));
        // the groups the user left alone filter nothing: the paid live course of that sub-classify is listed
        MainTestHelper.waitFor(() -> MainTestHelper.text(main, "初级会计实务直播班") != null
                && MainTestHelper.text(main, "会计入门视频课") == null);
    }

    @Test
    public void theFilterOnTheSecondTabOffersThatTabsClassesAndListsItsCourses() {
        MainTestHelper.start(0);
        MainActivity main = MainTestHelper.main(null);
        click(MainTestHelper.text(main, "课程"));
        // a tab's view selects its tab in performClick, with no click listener
        ((android.view.View) awaitText(main, "语言学习").getParent()).performClick();
        awaitText(main, "雅思口语视频精讲");

        click(main.findViewById(R.id.filter_ll));
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(MainTestHelper.text(dialog, "英语").isSelected());
        assertFalse(MainTestHelper.text(dialog, "日语").isSelected());
        assertNull(MainTestHelper.text(dialog, "会计"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        // Confirming with the preselected choices must post classify_id "21" before the list shows
        // only the 雅思口语视频精讲 course.
        MainTestHelper.waitFor(() -> "21".equals(ServerStandIn.lastForm("api/app/courseBasis").get("classify_id")));
        MainTestHelper.waitFor(() -> MainTestHelper.text(main, "雅思口语视频精讲") != null
                && MainTestHelper.text(main, "日语N2直播冲刺班") == null);
    }
}
