/*
 * Checks the learning page of a bought course, opened by route with a course id and a course type.
 * Each test logs in user 1 through CourseTests.start(true), opens the page through open, then
 * reads texts, taps rows and checks the intent of the next screen the page starts. Before a tap
 * that leaves the page, a test calls stubRoute on the path it expects, because next(path) fails
 * when the path has no route entry.
 */
package com.baijiayun.qinxin.module_course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.qinxin.module_course.activity.PdfPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.baijiayun.qinxin.module_course.CourseTests.next;
import static com.baijiayun.qinxin.module_course.CourseTests.tap;
import static com.baijiayun.qinxin.module_course.CourseTests.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The learning page of a bought course, as "my learning" opens it. */
@RunWith(RobolectricTestRunner.class)
public class CourseChapterActivityTest {

    /**
     * The course id goes in as a string and the type as an int, so open(101, 1) sends "101" and 1
     * to the "/course/chapter" route.
     */
    static Activity open(int courseId, int courseType) {
        Bundle extras = new Bundle();
        extras.putString("course_id", String.valueOf(courseId));
        extras.putInt("course_type", courseType);
        return CourseTests.open("/course/chapter", extras);
    }

    @Test
    public void showsTheLastLessonAndProgressAndItsCoverPlaysIt() {
        CourseTests.start(true);
        Activity activity = open(101, 1);
        waitForText(activity, "初级会计实务直播班");
        waitForText(activity, "上次学到：会计要素与等式");
        // The progress is read straight off the CircleProgressView, so this check does not depend
        // on how the percentage is drawn.
        assertEquals(25, ((CircleProgressView) activity.findViewById(R.id.circle_progress_view)).getProgress());
        // This must come before the click, or next("/sdk/videoproxy") finds no route entry to
        // compare the started intent with.
        CourseTests.stubRoute("/sdk/videoproxy");

        activity.findViewById(R.id.iv_course).performClick();

        Intent player = next("/sdk/videoproxy");
        assertEquals("backplay", player.getStringExtra("type"));
        assertEquals("room-20010101-1", player.getStringExtra("pb_room_token"));
        // The cover click also sets RESULT_OK on the page, which is read through its shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aLiveWithoutReplayOrNotStartedDoesNotPlay() {
        CourseTests.start(true);
        Activity activity = open(101, 1);
        // Each lesson is reached by first tapping its chapter, and tap idles the main looper, so
        // the latest toast can be read straight after.
        tap(activity, "第一章 会计概述");
        tap(activity, "会计科目与账户");
        assertEquals("该课程不支持回放", ShadowToast.getTextOfLatestToast());

        tap(activity, "第二章 资产");
        tap(activity, "货币资金");
        assertEquals("直播尚未开始", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordedLessonOpensTheVideoPlayer() {
        CourseTests.start(true);
        Activity activity = open(102, 5);
        CourseTests.stubRoute("/playvideo/open");
        tap(activity, "第一章 认识会计");

        tap(activity, "什么是会计");

        Intent player = next("/playvideo/open");
        // The id is read as a long, and 0 is the default, so a missing extra fails the check
        // instead of passing.
        assertEquals(30010201L, player.getLongExtra("videoId", 0));
        assertEquals("video-30010201-1", player.getStringExtra("token"));
    }

    @Test
    public void aSystemCourseListsItsRelatedCourses() {
        CourseTests.start(true);
        Activity activity = open(101, 9);
        waitForText(activity, "关联课程");

        tap(activity, "会计入门视频课");

        assertEquals("102", next("/course/info").getStringExtra("course_id"));
    }

    @Test
    public void aCourseTakenOffSaleShowsItIsNoLongerValid() {
        CourseTests.start(true);
        // Course 108 has to count as bought, through a paid order of user 1, before its page can
        // say the course is no longer valid.
        CourseTests.buy(108);

        waitForText(open(108, 8), "课程已失效");
    }

    @Test
    public void aDownloadedPdfOpensInPlaceThenFullScreen() {
        CourseTests.start(true);
        // Storage permission and the file at the path FileDownloadManager gives for its URL and
        // title let the page find the PDF without downloading it.
        CourseTests.allowStorage();
        CourseTests.downloadedBefore("static/datum/kuaiji.pdf", "会计基础讲义", "pdf");
        Activity activity = open(101, 1);
        tap(activity, "打开");
        waitForText(activity, "会计基础讲义");

        tap(activity, "全屏");

        // next() without a path skips the route check, so the started class is compared by name on
        // the next line.
        Activity preview = CourseTests.launch(next());
        assertEquals(PdfPreviewActivity.class.getName(), preview.getClass().getName());
        waitForText(preview, "会计基础讲义");
        // The default of -1 tells a missing "page" extra apart from the expected first page, 0.
        assertEquals(0, preview.getIntent().getIntExtra("page", -1));
        preview.findViewById(R.id.topbarview).performClick();
        assertTrue(preview.isFinishing());
    }
}
