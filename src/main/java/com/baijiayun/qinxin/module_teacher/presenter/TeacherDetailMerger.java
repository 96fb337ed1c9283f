/*
 * Merges a teacher's detail response with the first page of that teacher's courses into one
 * result, serving as the zip function that TeacherDetailPresenter uses.
 */
package com.baijiayun.qinxin.module_teacher.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;

import io.reactivex.functions.BiFunction;

import www.baijiayun.module_common.bean.ListResult;

class TeacherDetailMerger implements BiFunction<Result<TeacherDetailBean>, ListResult<TeacherCourseBean>, Result<TeacherDetailBean>> {

    final TeacherDetailPresenter presenter;

    TeacherDetailMerger(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Result<TeacherDetailBean> apply(Result<TeacherDetailBean> teacherDetailBeanResult, ListResult<TeacherCourseBean> teacherCourseBeanListResult) throws Exception {
        teacherDetailBeanResult.getData().setTeacherCourses(teacherCourseBeanListResult.getData());
        teacherDetailBeanResult.getData().setTotalCount(teacherCourseBeanListResult.getTotal_count());
        return teacherDetailBeanResult;
    }
}
