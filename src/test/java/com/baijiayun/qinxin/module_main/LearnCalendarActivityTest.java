/*
 * Checks LearnCalendarActivity for the user at index 0. Before the activity loads, the test edits
 * lesson rows of course 101 in the ServerStandIn store: two lessons go to 19:00 on the 20th and
 * the 25th of this month, and a third to the current time. The calendar must open on today listing
 * the third lesson, mark day 25 with a background, and after a tap on day 20 list only that day's
 * lesson, which routes to /course/info for course 101.
 */
package com.baijiayun.qinxin.module_main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.qinxin.module_main.ui.LearnCalendarActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_main.MainTestHelper.awaitText;
import static com.baijiayun.qinxin.module_main.MainTestHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LearnCalendarActivityTest {

    /**
     * Matches the first shown TextView in tree order whose whole text equals the day number.
     */
    private static View day(LearnCalendarActivity calendar, String day) {
        return MainTestHelper.await(calendar, v -> v instanceof TextView && day.equals(((TextView) v).getText().toString()));
    }

    @Test
    public void marksTheLessonDaysAndListsThePickedDaysLessons() {
        MainTestHelper.start(0);
        // two lessons of the user's live course (101) moved to the 20th and the 25th of this month
        List<JsonObject> lessons = new ArrayList<>();
        // Lessons are collected chapter by chapter in child order, so indexes 0 to 2 are the first
        // three lessons; the course needs at least three.
        for (JsonElement chapter : ServerStandIn.store().find("courses", "id", 101).getAsJsonArray("chapters")) {
            for (JsonElement lesson : chapter.getAsJsonObject().getAsJsonArray("child")) {
                lessons.add(lesson.getAsJsonObject());
            }
        }
        Calendar time = Calendar.getInstance();
        // Only the hour is set; minutes and seconds keep the current time's values.
        time.set(Calendar.HOUR_OF_DAY, 19);
        for (int i = 0; i < 2; i++) {
            time.set(Calendar.DAY_OF_MONTH, i == 0 ? 20 : 25);
            // Times are stored in epoch seconds, with the end one hour (3600 s) after the start.
            lessons.get(i).addProperty("start_play", time.getTimeInMillis() / 1000);
            lessons.get(i).addProperty("end_play", time.getTimeInMillis() / 1000 + 3600);
        }

        time = Calendar.getInstance();   // a third one today, listed as the calendar opens on today
        lessons.get(2).addProperty("start_play", time.getTimeInMillis() / 1000);
        lessons.get(2).addProperty("end_play", time.getTimeInMillis() / 1000 + 3600);

        LearnCalendarActivity calendar = Robolectric.buildActivity(LearnCalendarActivity.class, new Intent()).setup().get();
        awaitText(calendar, lessons.get(2).get("periods_title").getAsString());
        // A non-null background on the day text is taken as the lesson mark.
        assertNotNull(day(calendar, "25").getBackground());
        click(day(calendar, "20"));
        click(awaitText(calendar, lessons.get(0).get("periods_title").getAsString()));
        assertNull(MainTestHelper.text(calendar, lessons.get(1).get("periods_title").getAsString()));
        Intent info = MainTestHelper.assertRouted("/course/info");
        if (info != null) {
            assertEquals("101", info.getStringExtra("course_id"));
        }
    }
}
