/*
 * Checks the materials tab of course 101's detail: a logged-out tap on the download icon of the
 * paid file starts the login route, while a logged-in user with storage allowed downloads that
 * file and opens it.
 */
package com.baijiayun.qinxin.module_course;

import android.content.Intent;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.baijiayun.qinxin.module_course.CourseTests.next;
import static com.baijiayun.qinxin.module_course.CourseTests.rowOf;
import static com.baijiayun.qinxin.module_course.CourseTests.stubRoute;
import static com.baijiayun.qinxin.module_course.CourseTests.tap;
import static org.junit.Assert.assertEquals;

/** The materials tab of a course's detail (course 101: a free PDF and a paid Word file). */
@RunWith(RobolectricTestRunner.class)
public class CourseDatumFragmentTest {

    @Test
    public void aPaidFileNeedsALogin() {
        CourseTests.start(false);
        Activity activity = CourseInfoActivityTest.open(101);
        stubRoute("/public/LoginActivity");

        // rowOf climbs from the text up to the list row, so the download icon of that file is the
        // one clicked.
        rowOf(activity, "第一章练习题").findViewById(R.id.iv_download).performClick();

        next("/public/LoginActivity");
    }

    @Test
    public void aFileDownloadsThenOpens() {
        CourseTests.start(true);
        CourseTests.allowStorage();
        Activity activity = CourseInfoActivityTest.open(101);

        rowOf(activity, "第一章练习题").findViewById(R.id.iv_download).performClick();
        tap(activity, "打开");

        // The file opens through a plain ACTION_VIEW intent, not a route, so next() is called
        // without a path and the MIME type is checked instead.
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.getType());
    }
}
