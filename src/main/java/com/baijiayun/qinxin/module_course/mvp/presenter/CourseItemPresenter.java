/*
 * Presenter for one course category list: getItemData sends the category id and index to the model
 * and passes the result to CourseItemObserver.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseItemContranct;
import com.baijiayun.qinxin.module_course.mvp.model.CourseItemModel;

public class CourseItemPresenter extends CourseItemContranct.CourseItemPresenter {
    public CourseItemPresenter(CourseItemContranct.CourseItemView mView) {
        this.mView = mView;
        mModel = new CourseItemModel();
    }


    @Override
    public void getItemData(String course_cate_id, final int index) {
        // The index goes both into the request and to the observer, so the observer receives the
        // same index that was requested.
        HttpManager.getInstance().commonRequest(mModel.getItemData(course_cate_id, index),
                new CourseItemObserver(this, index));
    }
}
