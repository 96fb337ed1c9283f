package com.baijiayun.qinxin.module_main.api;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.CourseOptBean;
import com.baijiayun.qinxin.module_main.bean.IndexBean;
import com.baijiayun.qinxin.module_main.bean.LiveCourseBean;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;
import com.baijiayun.qinxin.module_main.bean.MyLearnItemBean;
import com.baijiayun.qinxin.module_main.bean.TeacherBean;
import com.baijiayun.qinxin.module_main.bean.UserBean;
import com.google.gson.JsonObject;

import f.a.n;

import java.util.List;
import java.util.Map;

import k.b.c_2;
import k.b.d_2;
import k.b.e_2;
import k.b.l_2;
import k.b.p;
import k.b.q;
import k.b.r;

import www.baijiayun.module_common.bean.AppConfigBean;
import www.baijiayun.module_common.bean.BaseResult;
import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

/**
 * Every call returns an n-wrapped response. Result, ListResult, ListItemResult and BaseResult are
 * different envelopes, so callers must unwrap the one each method declares.
 */
public interface MainApiService {
    @e_2("api/app/webConfig")
    n<Result<AppConfigBean>> getAppConfigInfo();

    /**
     * type is a String here but an int in getMyLearnCourseList, though both paths embed
     * type={type}.
     */
    @e_2("api/index/type={type}")
    n<Result<IndexBean>> getIndexData(@p("type") String type);

    //轮播图
    @e_2("api/app/course/webclassbanner")
    n<Result<List<MainBannerBean>>> getBannerInfo(@q("classify_id") int classify_id, @q("type") int type);

    //我的学习条目
    @e_2("api/app/myCourse/type={type}")
    n<ListItemResult<MyLearnItemBean>> getMyLearnCourseList(@p("type") int type);

    @e_2("api/app/attribute/3")
    n<ListResult<CustomAttributes>> getCourseAttr();

    @e_2("api/app/courseClassify")
    n<Result<List<CourseClassify>>> getCourseClassify();

    @e_2("api/app/faceCourseClassify")
    n<Result<List<CourseClassify>>> getCourseFaceClassify();

    //直播课程
    @e_2("api/app/myCourse/apptype")
    n<Result<LiveCourseBean>> getLiveCourse(@q("time") int time);

    @e_2("api/app/courseBasisOpts")
    n<Result<CourseOptBean>> getCourseOpt();

    /**
     * The map is open: its keys are not checked here, so the server decides which entries count.
     * All values must be Strings.
     */
    @d_2
    @l_2("api/app/courseBasis")
    n<ListItemResult<CourseItem>> getCourseList(@c_2 Map<String, String> map);

    //面授课程
    @e_2("api/app/faceCourseList")
    n<ListItemResult<CourseFaceBean>> getFaceList(@r Map<String, String> map);

    //消息通知
    @e_2("api/app/message/getMessage/getNewMessage")
    n<JsonObject> getNoticeInfo();


    @e_2("api/app/teacher")
    n<Result<List<TeacherBean>>> getTeacherList();

    /**
     * Returns BaseResult rather than Result, and takes the id as a String.
     */
    @e_2("api/app/showone/id={id}")
    n<BaseResult<UserBean>> showOne(@p("id") String id);
}
