/*
 * Walks from TeacherListActivity into TeacherDetailActivity and through it with BooksTests
 * helpers: expanding a long bio, loading the second page of courses by pulling up, and opening a
 * course. The /course/info route is stubbed, so the course page's intent can be read back instead
 * of launched.
 */
package com.baijiayun.qinxin.module_teacher;

import android.content.Intent;
import android.os.Bundle;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_teacher.activity.TeacherDetailActivity;
import com.baijiayun.qinxin.module_teacher.activity.TeacherListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.Json;
import server.ServerStandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A teacher opened from the list: the bio that expands, the courses paged, a course opening its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // text laid out in lines, so the cut bio shows "see all"
public class TeacherDetailActivityTest {

    @Test
    public void expandingTheBioPagingTheCoursesAndOpeningOne() {
        BooksTests.start(false);
        // Stubbing the route lets BooksTests.next("/course/info") capture the intent the course
        // click builds.
        BooksTests.stubRoute("/course/info");
        // With these 7 added, teacher 1 has 11 courses, which is the count the header must show.
        for (int i = 1; i <= 7; i++) {   // 4 seed courses of teacher 1 and these: two pages
            ServerStandIn.store().insert("courses", "id", Json.obj("title", "会计专题" + i, "course_type", 5,
                    "price", 0, "states", 1, "teacher_ids", Json.value(java.util.Arrays.asList(1))));
        }
        // Repeats the sentence 60 times, a bio long enough to be cut off and show 查看全部.
        ServerStandIn.store().find("teachers", "id", 1).addProperty("teacher_info", new String(new char[60]).replace("\0", "注册会计师，十年教学经验。"));
        TeacherListActivity list = BooksTests.open(TeacherListActivity.class, "/teacher/teacherlist", new Bundle());
        click(text(list, "王老师"));
        Intent intent = BooksTests.next();
        assertEquals("1", intent.getStringExtra("teacher_id"));
        // The detail page is launched from the very intent the list built, so teacher_id "1"
        // reaches it.
        TeacherDetailActivity detail = BooksTests.launch(TeacherDetailActivity.class, intent);
        text(detail, "主讲课程（11）");
        click(text(detail, "查看全部"));
        // Once the bio is expanded, the link is gone.
        assertFalse(BooksTests.shows(detail, "查看全部"));

        BooksTests.pullUp(detail.findViewById(R.id.refreshLayout));
        // 会计专题7 appears only after the second page has loaded.
        text(detail, "会计专题7");
        assertEquals("2", ServerStandIn.lastForm("api/app/teacher/course").get("page"));
        click(text(detail, "会计专题7"));
        // The course_id extra must equal the id the store gave the inserted course, read back by
        // title.
        assertEquals(String.valueOf(ServerStandIn.store().find("courses", "title", "会计专题7").get("id")),
                BooksTests.next("/course/info").getStringExtra("course_id"));
    }
}
