/*
 * Checks that a related course in a system course's detail opens that course's own detail.
 */
package com.baijiayun.qinxin.module_course;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Json;
import server.ServerStandIn;

import static org.junit.Assert.assertEquals;

/** The related courses tab of a system course's detail. */
@RunWith(RobolectricTestRunner.class)
public class CourseRelativeFragmentTest {

    @Test
    public void aRelatedCourseOpensItsDetail() {
        CourseTests.start(true);
        // A system course (type 9) is inserted with courses 101 and 102 as related, and insert
        // returns its id.
        int id = ServerStandIn.store().insert("courses", "id", Json.obj("title", "会计全科系统课", "course_type", 9,
                "classify_id", 11, "price", 999, "states", 1, "teacher_ids", Arrays.asList(1),
                "relative", Arrays.asList(101, 102)));
        Activity activity = CourseInfoActivityTest.open(id);
        CourseTests.waitForText(activity, "关联课程");

        CourseTests.tap(activity, "会计入门视频课");

        // The related row passes its course id as a string, as the course lists do.
        assertEquals("102", CourseTests.next("/course/info").getStringExtra("course_id"));
    }
}
