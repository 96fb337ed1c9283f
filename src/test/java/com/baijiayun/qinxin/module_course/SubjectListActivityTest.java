/*
 * Opens a subject's course list by route with its type, id and name, waits for the subject title
 * and a course row, checks that row's icon span, then taps another course and reads the id the
 * detail route gets.
 */
package com.baijiayun.qinxin.module_course;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A subject's course list, as the home page's subject entries open it. */
@RunWith(RobolectricTestRunner.class)
public class SubjectListActivityTest {

    @Test
    public void listsTheSubjectsCoursesAndOpensOne() {
        CourseTests.start(false);
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        extras.putString("subject_id", "1");
        extras.putString("subject_name", "会计入门专题");
        Activity activity = CourseTests.open("/course/subjectlist", extras);
        CourseTests.waitForText(activity, "会计入门专题");
        TextView title = CourseTests.waitForText(activity, "初级会计实务直播班");
        // Its coupon shows as an icon before the title.
        assertEquals(1, new SpannableString(title.getText()).getSpans(0, title.length(), ImageSpan.class).length);

        CourseTests.tap(activity, "会计入门视频课");

        // The tapped course's id reaches /course/info as a string extra, so 102 must be the id
        // behind the row 会计入门视频课.
        assertEquals("102", CourseTests.next("/course/info").getStringExtra("course_id"));
    }
}
