/*
 * Runs a course search as a logged-out user: the first two characters of the title of the first
 * free_type 0 course are typed into CourseSearchActivity, and the matching result is tapped. The
 * test checks that the word was posted as the title form field, that the course routes to
 * /course/info with its id, and that the word is kept in shared preferences. The search activity
 * is built from the intent MainActivity records when its search layout is clicked.
 */
package com.baijiayun.qinxin.module_main;

import android.content.Intent;
import android.widget.EditText;

import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.baijiayun.qinxin.module_main.ui.CourseSearchActivity;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_main.MainTestHelper.awaitText;
import static com.baijiayun.qinxin.module_main.MainTestHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CourseSearchActivityTest {

    @Test
    public void findsCoursesByTitleAndKeepsTheWord() {
        MainTestHelper.start(-1);
        JsonObject course = MainTestHelper.get("api/app/courseBasis", "page=1&free_type=0")
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        String title = course.get("title").getAsString();
        // Math.min keeps substring in range: a title "abc" gives "ab", a one-character title "x"
        // gives "x".
        String word = title.substring(0, Math.min(2, title.length()));
        MainActivity main = MainTestHelper.main(null);
        click(main.findViewById(R.id.search_layout));
        // Robolectric only records the start, so the activity is built from that intent by hand.
        Intent intent = MainTestHelper.nextStarted();
        CourseSearchActivity search = Robolectric.buildActivity(CourseSearchActivity.class, intent).setup().get();

        ((EditText) search.findViewById(R.id.search_edit)).setText(word);
        click(search.findViewById(R.id.search_txt));
        click(awaitText(search, title));
        assertEquals(word, ServerStandIn.lastForm("api/app/courseBasis").get("title"));
        Intent info = MainTestHelper.assertRouted("/course/info");
        if (info != null) {
            assertEquals(course.get("id").getAsString(), info.getStringExtra("course_id"));
        }
        // The history is read from preference file and key "lsss"; contains accepts the word
        // anywhere in the stored string.
        assertTrue(SharedPrefsUtil.getValue(search, "lsss", "lsss", "").contains(word));
    }
}
