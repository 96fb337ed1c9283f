/*
 * Relative endpoint paths for the course module's network requests. Segments in braces, such as
 * {basis_id} or {type}, are placeholders filled per request, so their names must match whatever
 * supplies them; most of these paths embed them as key=value inside the path itself rather than as
 * query parameters.
 */
package com.baijiayun.qinxin.module_course.config;

public interface CourseConfig {
    String GETCOURSESXLIST = "api/app/courseClassify";
    String COURSELISTDATA = "api/app/courseBasis/classify_id={type}";
    String GETLIVEMAINDATA = "api/app/getPlayList";
    String GETBJYVIDEOTOKEN = "api/app/getAppRoomCode/chapter_id={chapter_id}";
    String COURSE_INFO = "api/app/courseInfo/basis_id={basis_id}/st={st}";
    String DOWNORDER = "api/down_order";
    String CHAPTER_INFO = "api/app/myVideodetail/course_id={course_id}";//章节信息
    String COUPON_LIST = "api/app/courseCouponList/basis_id={basis_id}/user_id={user_id}";                //可用优惠券列表
    String COLLECT_COUPON = "api/app/getUserCoupon/{id}";
    String SUBJECT_LIST = "api/app/subjectCourseList/subject_id={subject_id}";  //课题中的课程列表
    String COLLECT = "api/app/collect"; //收藏or取消
    String ISBUY = "api/app/course/checkBuy/basis_id={basis_id}";   //判断是否购买
    String FACE_LIST = "api/app/faceCourseList";    //面授课程列表
}
