/*
 * Presenter that requests a playback token for a chapter chosen from the course outline. It reads
 * the current login's phone and shows a loading view, then sends the request through HttpManager
 * to an observer.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseOutContranct;
import com.baijiayun.qinxin.module_course.mvp.model.CourseOutTokenModel;

public class CourseOutTokenPresenter extends CourseOutContranct.CourseOutTokenPresenter {

    public CourseOutTokenPresenter(CourseOutContranct.CourseOutTokenView mView) {
        this.mView = mView;
        mModel = new CourseOutTokenModel();
    }

    @Override
    public void getBjyToken(final String chapterId, final boolean look_play_back, final CourseInfoBean.ListBean.ChildBean data) {

        // The phone number comes from the currently stored login and is sent with the chapter id.
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();

        mView.showLoadV("请求中.....");
        // The playback flag and the chosen chapter item go to OutTokenObserver, so the response
        // can act on the item that was tapped.
        HttpManager.getInstance().commonRequest(mModel.getBjyToken(chapterId, userInfo.getUserPhone()),
                new OutTokenObserver(this, look_play_back, data));
    }
}
