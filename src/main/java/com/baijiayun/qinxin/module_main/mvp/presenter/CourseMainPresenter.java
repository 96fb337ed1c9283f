/*
 * Presenter for the main course screen's tabs and filter dialog. getFilterInfo zips the classify,
 * option and attribute requests into a CourseFilterSource through CourseFilterWithSourceCombiner,
 * switching to the main thread before CourseMainFilterObserver gets it. initFilter then picks the
 * tab and child positions from the preset classify ids and builds the dialog list with the
 * selected classify first. initClassify stores those ids and rebuilds the filter at once if
 * loading has already finished. changePage and showFilterDialog track tab moves so the dialog's
 * classify is replaced only after a real change.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.qinxin.module_main.bean.CourseFilterSource;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseMainContranct;
import com.baijiayun.qinxin.module_main.mvp.module.CourseMainModel;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

public class CourseMainPresenter extends CourseMainContranct.ACourseMainPresenter {

    /**
     * Marks that no preset classify or child classify id has been given.
     */
    public static final int INVALID = -1;
    /**
     * Package-visible; initFilter and showFilterDialog read it, so it must be set before either
     * runs.
     */
    CourseFilterSource source;
    private int mPage = 1;
    boolean initFinish = false;
    private int courseClassify = INVALID;
    private int courseChildClassify = INVALID;
    private int currentPosition = 0;
    private int prePosition = 0;
    private boolean isChanged;

    public CourseMainPresenter(CourseMainContranct.ICourseMainView mView) {
        this.mView = mView;
        mModel = new CourseMainModel();
    }

    /**
     * Scans linearly for the first item with a matching id and falls back to index 0 for a null
     * list or an id that is not found.
     */
    private int getClassifyIndex(int classifyId, List<? extends BaseAttributes> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == classifyId) return i;
            }
        }
        return 0;
    }

    /**
     * Both positions are reset to the chosen tab, so a change recorded earlier does not fire on
     * the next dialog.
     */
    final void initFilter(CourseFilterSource source, boolean isMainlize) {
        int classifyPos = 0;
        if (courseClassify != INVALID) {
            // For example, classify ids [5, 8, 9] with courseClassify 8 give classifyPos 1.
            classifyPos = getClassifyIndex(courseClassify, source.getClassify());
        }
        currentPosition = classifyPos;
        prePosition = currentPosition;
        mView.initTabAndSelection(source.getClassify(), classifyPos);
        // Throws if the classify list is empty, because even the default position 0 is read.
        BaseAttributes classify = source.getClassify().get(classifyPos);
        int childPos = 0;
        if (courseChildClassify != INVALID) {
            childPos = getClassifyIndex(courseChildClassify, classify.getChild());
        }
        // The list returned by getFilter is changed in place below.
        List<BaseAttributes> list = source.getFilter();
        if (!isMainlize) {
            // When isMainlize is false the first entry is dropped before the classify goes in, so
            // [A, B, C] becomes [classify, B, C]; when true it becomes [classify, A, B, C].
            list.remove(0);
        }
        list.add(0, classify);
        // childPos lets the dialog preselect the child classify, or the first child when no preset
        // id matches.
        mView.initFilterDialog(list,childPos);
    }

    @Override
    public void changePage(int position) {
        isChanged = true;
        prePosition = currentPosition;
        currentPosition = position;
    }

    @Override
    public void getFilterInfo() {
        // Loading runs only until initFinish becomes true, after which the source already held is
        // reused.
        if (!initFinish) {
            Observable.zip(
                    mModel.getCourseClassify(),
                    mModel.getCourseOpt(),
                    mModel.getCourseAttr(),
                    new CourseFilterWithSourceCombiner(this)
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CourseMainFilterObserver(this));
        }
    }

    @Override
    public void initClassify(int courseClassify, int courseChildClassify) {
        // Saved even before loading finishes, so the first initFilter run can use these presets.
        this.courseClassify = courseClassify;
        this.courseChildClassify = courseChildClassify;
        if (initFinish) {
            // Rebuilding with isMainlize false removes the filter list's first entry again before
            // inserting the new classify.
            initFilter(source, false);
        }
    }

    @Override
    public void showFilterDialog() {

        // A change only counts when the tab differs from the one last applied, which stops repeat
        // calls for the same tab.
        if (prePosition != currentPosition && isChanged) {
            isChanged = false;
            prePosition = currentPosition;
            mView.changeClassify(source.getClassify().get(currentPosition));

        }
        // The dialog is shown after any classify update.
        mView.showFilterDialog();
    }

}
