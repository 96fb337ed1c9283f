/*
 * Presenter for a course list tab: it keeps one parameter map and a page counter, builds each
 * request from them and sends it through HttpManager with a CourseItemDataObserver, and separately
 * loads banners for a classify with a CourseBannerObserver.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.bean.CourseFilterResult;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseContranct;
import com.baijiayun.qinxin.module_main.mvp.module.CourseItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursePresenter extends CourseContranct.CourseItemPresenter {
    List<MainBannerBean> banners;
    /**
     * Holds the last page requested; the sent page number is this value plus one.
     */
    int mPage = 1;

    public CoursePresenter(CourseContranct.CourseView mView) {
        this.mView = mView;
        mModel = new CourseItemModel();
    }

    boolean isEmpty;
    private boolean initFinish = false;
    /**
     * Every reload writes into this map, and getItemData(Map) swaps it for the caller's map.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    public void getBannerInfo(int classifyId) {
        // An id of 0 loads no banners at all.
        if (classifyId == 0) return;
        HttpManager.getInstance().commonRequest(mModel.getBannerInfo(classifyId), new CourseBannerObserver(this));
    }

    @Override
    public void getItemDataCheck(CourseFilterResult result) {

    }

    /**
     * isclear resets paging, and isClassifyId becomes the flag handed to the observer.
     */
    @Override
    public void getItemData(boolean isclear, boolean isClassifyId) {
        getItemData(params, isclear, isClassifyId);
    }

    @Override
    public void retry() {
        // Reloads from the first page with the observer flag set.
        getItemData(true, true);
    }

    @Override
    public void getItemData(int classifyId) {
        // Only the classify key is changed; the other filters already in the map stay.
        params.put("classify_id", String.valueOf(classifyId));
        getItemData(params, true, true);
    }

    @Override
    public void getItemData(Map<String, String> map){
        this.params = map;
        getItemData(params, true, true);
    }

    /**
     * For example, a reset sends page=1, while mPage 3 without a reset sends page=4.
     */
    private void getItemData(Map<String, String> map, boolean reTryCheck, boolean showLoading) {
        if (reTryCheck) mPage = 0;
        map.put("page", String.valueOf(mPage + 1));
        getItemData(map, showLoading);
    }

    private void getItemData(Map<String, String> map, boolean bool) {
        // Cleared before each request, so the state of the previous response does not carry over.
        isEmpty = false;
        HttpManager.getInstance().commonRequest(mModel.getItemData(map), new CourseItemDataObserver(this, bool));
    }
}
