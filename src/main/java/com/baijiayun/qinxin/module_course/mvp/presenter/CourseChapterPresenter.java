/*
 * Presenter for a course chapter screen, with two requests that go out through HttpManager.
 * getBjyToken takes the phone number from the stored login and shows a loading view before it asks
 * for a token. getChapterInfo loads one chapter. Each request hands its own observer the position,
 * play flag or chapter item it was called with.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseChapterContract;
import com.baijiayun.qinxin.module_course.mvp.model.CourseChapterModel;

public class CourseChapterPresenter extends CourseChapterContract.AbstractCourseChapterPresenter {

    public CourseChapterPresenter(CourseChapterContract.ICourseChapterView mView) {
        this.mView = mView;
        mModel = new CourseChapterModel();
    }


    @Override
    public void getBjyToken(String user_number, final boolean look_play_back, final CourseChapterItemInfo info) {
        // The phone number of the currently stored login is sent along with user_number in the
        // token request.
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();

        // The loading view is shown before the request is sent, so it is already visible when
        // ChapterTokenObserver receives the result.
        mView.showLoadV("请求中.....");

        HttpManager.getInstance().commonRequest(mModel.getBjyToken(user_number, userInfo.getUserPhone()),
                new ChapterTokenObserver(this, look_play_back, info));
    }

    @Override
    public void getChapterInfo(String chapterId, int position, boolean isPlay) {
        // getChapterInfo is reached through a cast to ICourseChapterModule, so mModel must
        // implement that interface.
        HttpManager.getInstance().commonRequest(
                ((CourseChapterContract.ICourseChapterModule) mModel).getChapterInfo(chapterId),
                new ChapterInfoObserver(this, position, isPlay));
    }
}
