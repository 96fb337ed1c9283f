/*
 * Presenter for one course-face list page: it keeps the current page number and a parameter map,
 * writes page, classify and free-type values into that map, and sends each request through
 * HttpManager with a CourseFaceListObserver.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.bean.CourseFilterResult;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseFaceContract;
import com.baijiayun.qinxin.module_main.mvp.module.CourseFaceItemModel;

import java.util.HashMap;
import java.util.Map;

public class CourseFaceItemPresenter extends CourseFaceContract.AbstractCourseFacePresenter {

    private CourseFilterResult mResult = CourseFilterResult.defaultResult(2);

    public CourseFaceItemPresenter(CourseFaceContract.ICourseFaceView mView) {
        this.mView = mView;
        mModel = new CourseFaceItemModel();
    }

    /**
     * Package-visible; a true bool argument sets it to 1, otherwise its current value is sent as
     * is.
     */
    int mPage = 0;
    private int classifyId;
    private int freeType;
    private boolean isEmpty;
    private boolean initFinish = false;
    /**
     * Shared by every getFaceList overload; the map overload replaces it with the caller's map,
     * which is then modified in place.
     */
    private Map<String, String> params = new HashMap<>();

    private void getList(Map<String, String> map, boolean bool) {

        // The bool is handed to the observer together with this presenter.
        HttpManager.getInstance().commonRequest(mModel.getFaceList(map), new CourseFaceListObserver(this, bool));

    }

    @Override
    public void getFaceList(Map<String, String> map, boolean bool) {

        // Later calls through the other overloads reuse and change this same map.
        this.params = map;
        if (bool) mPage = 1;
        map.put("page", String.valueOf(mPage));
        getList(map, bool);
    }

    @Override
    public void getFaceList(boolean bool) {
        getFaceList(params, bool);
    }

    @Override
    public void getFaceList(int classifyId, int freeType, boolean bool) {
        // For example, getFaceList(-1, 2, true) sends page=1, keeps the last classify id (0 at
        // first) and sets free_type=2.
        if (bool) mPage = 1;
        // A negative value means keep the previous one, so filters can be changed one at a time.
        if (classifyId >= 0) this.classifyId = classifyId;
        if (freeType >= 0) this.freeType = freeType;
        params.put("page", String.valueOf(mPage));
        params.put("classify_id", String.valueOf(this.classifyId));
        params.put("free_type", String.valueOf(this.freeType));
        getList(params, bool);
    }

    @Override
    public void retry() {
    }
}
