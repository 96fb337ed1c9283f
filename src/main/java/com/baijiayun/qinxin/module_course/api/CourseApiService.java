package com.baijiayun.qinxin.module_course.api;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;
import com.baijiayun.qinxin.module_course.bean.CourseFaceBean;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.bean.CourseItemList;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassBean;
import com.baijiayun.qinxin.module_course.bean.LiveMainBean;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;

import f.a.n;

import java.util.Map;

import k.b.c_2;
import k.b.d_2;
import k.b.e_2;
import k.b.l_2;
import k.b.p;
import k.b.q;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Several parameters below are named differently from their annotation values and path
 * placeholders. When renaming, keep the annotation and the {placeholder} in step; the Java
 * parameter name plays no part in the request path.
 */
public interface CourseApiService {
  @e_2("api/app/courseBasis/classify_id={type}")
  n<Result<CourseItemList>> getCourseList(@p("type") String type, @q("page") String page);

  @e_2("api/app/faceCourseList")
  n<ListItemResult<CourseFaceBean>> getFaceList();

  @e_2("api/app/subjectCourseList/subject_id={subject_id}")
  n<ListItemResult<SubjectItemBean>> getSubjectInfo(@p("subject_id") String subject_id);

  @e_2("api/app/courseClassify")
  n<Result<CourseSelectClassBean>> getCourseSelectClass();

  /**
   * The parameter is named course_id while both the annotation and the path say basis_id.
   */
  @e_2("api/app/courseInfo/basis_id={basis_id}/st={st}")
  n<Result<CourseInfoBean>> getCourseInfo(@p("basis_id") String course_id, @p("st") int st);

  /**
   * The parameter is named token while its annotation value is "mobile".
   */
  @e_2("api/app/getAppRoomCode/chapter_id={chapter_id}")
  n<Result<BjyTokenBean>> getBjyVideoToken(@p("chapter_id") String chapter_id, @q("mobile") String token);

  @e_2("api/app/myVideodetail/course_id={course_id}")
  n<Result<CourseChapterInfo>> getChapterInfo(@p("course_id") String course_id);

  /**
   * This is the only call that takes a Map. Callers build the keys by hand, so a misspelt key is
   * not caught at compile time.
   */
  @d_2
  @l_2("api/app/getPlayList")
  n<Result<LiveMainBean>> getLiveMainData(@c_2 Map<String, String> param);


}
