/*
 * Presenter for the course-face screen's filter and tabs. getFilterInfo zips three model requests
 * on the io scheduler, combines them with CourseFilterWithoutTypeCombiner and delivers the result
 * on the Android main thread to CourseFaceFilterObserver. changePage records tab moves, and
 * showFilterDialog applies the latest tab's classify to the view only when it differs from the one
 * last applied.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.qinxin.module_main.bean.CourseFilterSource;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseFaceListContranct;
import com.baijiayun.qinxin.module_main.mvp.module.CourseFaceModel;

import io.reactivex.Observable;

public class CourseFacePresenter extends CourseFaceListContranct.ACourseFacePresenter {

    /**
     * Package-visible filter data; it must be set before showFilterDialog runs with a pending tab
     * change.
     */
    CourseFilterSource source;
    boolean initFinish = false;
    private int currentPosition;
    private int prePosition;
    private boolean isChanged;

    public CourseFacePresenter(CourseFaceListContranct.ICourseMainView mView) {
        this.mView = mView;
        mModel = new CourseFaceModel();
    }

    @Override
    public void getFilterInfo() {

        // The three requests are sent only while initFinish is false.
        if (!initFinish) {
            // zip emits only after all three sources have emitted, and an error from any one of
            // them reaches the observer instead.
            Observable.zip(
                    mModel.getCourseFaceClassify(),
                    mModel.getCourseOpt(),
                    mModel.getCourseAttr(),
                    new CourseFilterWithoutTypeCombiner(this)
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CourseFaceFilterObserver(this));
        }
    }

    @Override
    public void changePage(int position) {

        // For example, moving from tab 0 to 2 leaves prePosition 0 and currentPosition 2, so the
        // next dialog switches the classify.
        isChanged = true;
        prePosition = currentPosition;
        currentPosition = position;

    }

    @Override
    public void showFilterDialog() {
        // Calling changePage again with the tab already current makes both positions equal, so the
        // view is not told to change.
        if (prePosition != currentPosition && isChanged) {
            isChanged = false;
            prePosition = currentPosition;
            mView.changeClassify(source.getClassify().get(currentPosition));
        }
        // The dialog is shown whether or not the classify changed.
        mView.showFilterDialog();
    }
}
