/*
 * Robolectric tests of the learning tab of MainActivity, the one labelled "课程表". Each test picks a
 * seed user by index and opens the tab through openTimetable. It then checks the screen against
 * data read back with MainTestHelper.get, so the expected values follow the seed instead of being
 * written into the test. There are three cases: a learner with courses (progress ring, chapter
 * route, calendar button), a user with no course (the empty view leads to another bottom tab), and
 * a logout announced on the bus (the tab asks the user to log in).
 */
package com.baijiayun.qinxin.module_main;

import android.content.Intent;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.qinxin.module_main.fragment.MyLearnFragment;
import com.baijiayun.qinxin.module_main.ui.LearnCalendarActivity;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.baijiayun.qinxin.module_main.MainTestHelper.awaitText;
import static com.baijiayun.qinxin.module_main.MainTestHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyLearnFragmentTest {

    /**
     * MainTestHelper.start runs before the activity is built, so MainActivity comes up with the
     * user it prepared; the tab is then tapped by its label text.
     */
    private MainActivity openTimetable(int user) {
        MainTestHelper.start(user);
        MainActivity main = MainTestHelper.main(null);
        click(MainTestHelper.text(main, "课程表"));
        return main;
    }

    @Test
    public void listsTheLearnersCoursesWithProgressAndOpensTheirChapters() {
        MainActivity main = openTimetable(0);
        // Takes the first item of the type=0 course list as the server returns it, so the title,
        // counts and id compared below belong to the row the tab shows first.
        JsonObject course = MainTestHelper.get("api/app/myCourse/type=0").getAsJsonObject("data")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        click(awaitText(main, course.get("title").getAsString()));
        CircleProgressView progress = main.findViewById(R.id.download_circleprogressview);
        // The ring holds an integer percentage: done chapters times 100, divided by all chapters,
        // rounded down. For example, 3 of 8 chapters gives 300 / 8 = 37. Multiplying first
        // matters, because 3 / 8 * 100 would be 0.
        assertEquals(course.get("for_chapter_count").getAsInt() * 100 / course.get("chapter_count").getAsInt(),
                progress.getProgress());
        // When assertRouted gives back no intent, nothing was started to read extras from, so the
        // course id and request code checks are skipped.
        Intent chapter = MainTestHelper.assertRouted("/course/chapter");
        if (chapter != null) {
            assertEquals(course.get("id").getAsString(), chapter.getStringExtra("course_id"));
            // The chapter page must be started for a result with REQ_CHAPTER, not with a plain
            // start.
            assertEquals(MyLearnFragment.REQ_CHAPTER, shadowOf(main).getNextStartedActivityForResult().requestCode);
        }

        // The custom view on the right of the title bar opens the learning calendar.
        click(main.findViewById(R.id.ll_right_custom_view));
        assertEquals(LearnCalendarActivity.class.getName(), MainTestHelper.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withNoCourseTheEmptyViewLeadsToTheCatalogue() {
        // Seed user 2 has no courses, so the empty view with main_learn_empty is what shows.
        // Tapping it must make the fragment tagged "bottom_bar_1" visible.
        MainActivity main = openTimetable(2);
        click(awaitText(main, main.getString(R.string.main_learn_empty)));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("bottom_bar_1").getView().isShown());
    }

    @Test
    public void afterALogoutItPromptsToLogIn() {
        MainActivity main = openTimetable(0);
        // Local user data is cleared before the bus message with code 1002 is posted, so the tab
        // finds no user when it reacts and shows the login prompt.
        AppUserInfoHelper.getInstance().clearAllInfo();
        RxBus.getInstanceBus().post(new RxMessageBean(1002, null, null));
        click(awaitText(main, main.getString(R.string.main_go_login)));
        MainTestHelper.assertRouted("/public/LoginActivity");
    }
}
