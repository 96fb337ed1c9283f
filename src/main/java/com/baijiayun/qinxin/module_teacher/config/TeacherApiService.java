package com.baijiayun.qinxin.module_teacher.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherInfoBean;

import f.a.n;

import java.util.Map;

import k.b.b_2;
import k.b.c_2;
import k.b.d_2;
import k.b.e_2;
import k.b.l_2;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

/**
 * Each method's path comes from TeacherHttpUrlConfig. The quoted keys "id", "page" and "limit" are
 * fixed by the annotations, so renaming the Java parameters leaves them unchanged.
 */
public interface TeacherApiService {

    @e_2(TeacherHttpUrlConfig.TEACHER_CLASSIFY)
     n<ListResult<TeacherClassifyBean>> getTeacherClassify();

    @e_2(TeacherHttpUrlConfig.TEACHER_ATTR)
    n<ListResult<CustomAttributes>> getCourseAttr();

    @e_2(TeacherHttpUrlConfig.TEACHER_PROVINCE)
    n<ListResult<CustomAttributes>> getAreaInfo();

    /**
     * The whole map is forwarded as is, so its keys and values must already be in final string
     * form.
     */
    @d_2
    @l_2(TeacherHttpUrlConfig.TEACHER_LIST)
    n<ListResult<TeacherInfoBean>> getTeacherList(@c_2 Map<String,String> params );

    @d_2
    @l_2(TeacherHttpUrlConfig.TEACHER_DETAIL)
    n<Result<TeacherDetailBean>> getTeacherDetail(@b_2("id") String id);

    @d_2
    @l_2(TeacherHttpUrlConfig.TEACHER_COURSE)
    n<ListResult<TeacherCourseBean>> getTeacherCourse(@b_2("id") String id,@b_2("page")int page,@b_2("limit")int limit);

}
