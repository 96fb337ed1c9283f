/*
 * Defines the roles for a course chapter screen, which IBasePresenter ties together as a view and
 * model pair. The presenter loads chapter data and a playback token from the model, then hands the
 * results to the view through its callbacks for the whole record, the top section, the bottom
 * lists and the token.
 */
package com.baijiayun.qinxin.module_course.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;
import com.baijiayun.qinxin.module_course.bean.DatumBean;

import io.reactivex.Observable;

import java.util.List;

public interface CourseChapterContract {
    interface ICourseChapterView extends MultiStateView {

        /**
         * The isFirst flag matches the one the presenter's getChapterInfo receives.
         */
        void dataSuccess(CourseChapterInfo courseChapterInfo,boolean isFirst);

        void showTopInfo(CourseChapterInfo courseChapterInfo);

        void showBottomCourseInfo(List<CourseChapterInfo.ChapterWrapper> chapterList, List<DatumBean> validChapterList);

        void showInvalidView();

        /**
         * Hands back the chapter item the token was requested for together with the isLive flag,
         * so the view gets both alongside the token data.
         */
        void SuccessBjyToken(BjyTokenData data, boolean isLive, CourseChapterItemInfo courseChapterItemInfo);

        void finish();

        void showBottomRelativeCourse(List<CourseChapterInfo.RelativeCourse> relativeCourse);
    }

    interface ICourseChapterModule extends BaseModel{
        Observable<Result<CourseChapterInfo>> getChapterInfo(String courseId);

        /**
         * The second argument is called ticketId here; CourseChapterModel receives it as
         * scheduleId and forwards it unchanged.
         */
        Observable<Result<BjyTokenBean>> getBjyToken(String courseId, String ticketId);
    }

    abstract class AbstractCourseChapterPresenter extends IBasePresenter<ICourseChapterView, ICourseChapterModule> {
        public abstract void getChapterInfo(String courseId, int type, boolean isFirst);

        /**
         * There is no ticket id parameter here, unlike the model method, so the implementation
         * decides which ids it sends to the model.
         */
        public abstract void getBjyToken(String courseId, boolean isCover,CourseChapterItemInfo courseChapterItemInfo);
    }
}
