/*
 * Drives the teacher list's 分类 and 筛选 menus with TeacherTestHelper.pick, and checks which seed
 * teachers stay shown and which fields the last api/app/teacher form carried. A choice made in one
 * menu stays applied while the other changes: classification 21 from 分类 is still sent after the
 * province filter.
 */
package com.baijiayun.qinxin.module_teacher;

import android.os.Bundle;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_teacher.activity.TeacherListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static com.baijiayun.qinxin.module_teacher.TeacherTestHelper.pick;
import static org.junit.Assert.assertEquals;

/** The teacher list (/teacher/teacherlist): its category and filter menus narrow the paged list. */
@RunWith(RobolectricTestRunner.class)
public class TeacherListActivityTest {

    @Test
    public void filteringByCategoryThenByProvinceAndAttributes() {
        BooksTests.start(false);
        TeacherListActivity list = BooksTests.open(TeacherListActivity.class, "/teacher/teacherlist", new Bundle());
        text(list, "王老师");
        text(list, "田中老师");
        // a group with nothing chosen filters nothing, and 重置 clears every choice
        pick(list, "筛选");
        // A province alone hides 田中老师 and keeps 王老师.
        pick(list, "北京市");
        pick(list, "确定");
        StandIn.waitFor(() -> !BooksTests.shows(list, "田中老师"));
        text(list, "王老师");
        pick(list, "筛选");
        // 重置 followed by 确定 brings every teacher back.
        pick(list, "重置");
        pick(list, "确定");
        text(list, "田中老师");
        text(list, "李老师");
        pick(list, "分类");
        pick(list, "语言");
        pick(list, "英语");
        StandIn.waitFor(() -> !BooksTests.shows(list, "王老师"));
        text(list, "李老师");
        // Picking 英语 under 语言 sends teacher_classfiy 21.
        assertEquals("21", ServerStandIn.lastForm("api/app/teacher").get("teacher_classfiy"));

        pick(list, "筛选");
        pick(list, "上海市");
        pick(list, "十年以下");
        pick(list, "确定");
        // The test waits on the form rather than the screen because 李老师 shows both before and
        // after this request.
        StandIn.waitFor(() -> "310000".equals(ServerStandIn.lastForm("api/app/teacher").get("province_id")));
        Map<String, String> form = ServerStandIn.lastForm("api/app/teacher");
        assertEquals("302,0", form.get("attr_val_ids"));
        assertEquals("21", form.get("teacher_classfiy"));
        // limit stays 10, the page size, whatever filter is applied.
        assertEquals("10", form.get("limit"));
        text(list, "李老师");
    }
}
