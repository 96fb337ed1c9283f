/*
 * Relative request paths for the server API, kept as string constants with no leading slash. Paths
 * such as MY_COURSE, GETINDEXDATA, GETBJYVIDEOTOKEN and SHOW_ONE hold placeholders in braces that
 * nothing here fills in.
 */
package com.baijiayun.qinxin.module_main.config;

/**
 *
 * 类描述：配置请求url
 */

public interface MainHttpUrlConfig {
    String GET_TEACHAER_LIST = "api/app/teacher";//教师列表
    String GET_COURSE_CLASSIFY = "api/app/courseClassify";//课程一级分类
    String CLASSIFY_BANNER = "api/app/course/webclassbanner";//课程一级分类bannner
    String GET_COURSE_OPT = "api/app/courseBasisOpts";//动态获取筛选选项
    String COURSELISTDATA = "api/app/courseBasis";//根据动态筛选获取的条件选择结果请求课程列表
    String GETTESTLISTITEMDATA = "api/app/statistics";//统计
    String GETLIVEMAINDATA = "api/app/getPlayList";//回播/ 录播列表
    String MY_COURSE = "api/app/myCourse/type={type}";//我的课程
    String FACE_LIST = "api/app/faceCourseList";//高端面授课程列表
    String MY_FACE_COURSE = "api/app/myfaceCourse";//我的面授课程
    String COURSE_LIVE = "api/app/myCourse/apptype";//课程直播
    String GETINDEXDATA = "api/index/type={type}";//获取首页课程列表
    String GETBJYVIDEOTOKEN = "api/app/getAppRoomCode/chapter_id={chapter_id}";//获取播放视频token
    String NOTICE_INFO = "api/app/message/getMessage/getNewMessage";//最新通知
    String GET_COURSE_FACE_CLASSIFY = "api/app/faceCourseClassify";//面授课程分类
    String APP_CONFIG_INFO = "api/app/webConfig";
    String COURSE_ATTRS = "api/app/attribute/3";


    String GETONECLASSFLY="api/app/oneClassify";

    /**
     * The {id} placeholder is left for the caller to replace before use.
     */
    String SHOW_ONE = "api/app/showone/id={id}";
}
