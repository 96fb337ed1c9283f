/*
 * Checks the outline tab of course 101's detail for user 1. Tapping a lesson asks the server for
 * its room code, sending the user's mobile, and starts the video proxy as a playback. The download
 * icon of a lesson queues it for caching once storage is allowed.
 */
package com.baijiayun.qinxin.module_course;

import android.content.Intent;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_course.CourseTests.next;
import static com.baijiayun.qinxin.module_course.CourseTests.stubRoute;
import static com.baijiayun.qinxin.module_course.CourseTests.tap;
import static org.junit.Assert.assertEquals;

/** The outline tab of a course's detail (course 101, bought by user 1). */
@RunWith(RobolectricTestRunner.class)
public class CourseOutFragmentTest {

    @Test
    public void aLessonAsksForItsRoomAndPlaysThePlayback() {
        CourseTests.start(true);
        Activity activity = CourseInfoActivityTest.open(101);
        // The stub must exist before the tap, or next cannot match the started intent to a route.
        stubRoute("/sdk/videoproxy");

        tap(activity, "会计要素与等式");

        Intent player = next("/sdk/videoproxy");
        assertEquals("backplay", player.getStringExtra("type"));
        assertEquals("20010101", player.getStringExtra("pb_room_id"));
        assertEquals("room-20010101-1", player.getStringExtra("pb_room_token"));
        // The room request for chapter 10101 carries the logged-in user's mobile, read from the
        // recorded query.
        assertEquals("13800000001", ServerStandIn.lastQuery("api/app/getAppRoomCode/chapter_id=10101").get("mobile"));
    }

    @Test
    public void theDownloadIconQueuesThePlaybackOnceStorageIsAllowed() {
        CourseTests.start(true);
        CourseTests.allowStorage();
        Activity activity = CourseInfoActivityTest.open(101);

        // The download icon is found inside the lesson's row, not by text.
        CourseTests.rowOf(activity, "会计要素与等式").findViewById(R.id.downVideo).performClick();

        // The toast can appear after some async work, so it is polled with waitFor instead of
        // being read once.
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已加入课程缓存中....".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
