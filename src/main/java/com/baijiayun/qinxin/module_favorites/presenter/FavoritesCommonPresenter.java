/*
 * Drives a favorites list screen through FavoritesModel and HttpManager.commonRequest.
 * getFavoritesList(int) stores the list type and loads the first page, and FavoritesListCallback
 * receives each page. cancelCollect sends a collect request through ShareService for one item, and
 * CancelCollectCallback receives the result with that item's position. mType is shared by paging
 * and cancelling, so getFavoritesList(int) must run first or the default type 0 is used.
 */
package com.baijiayun.qinxin.module_favorites.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_favorites.contact.FavoritesCommonContact;
import com.baijiayun.qinxin.module_favorites.contact.FavoritesContact;
import com.baijiayun.qinxin.module_favorites.model.FavoritesModel;

import www.baijiayun.module_common.api.ShareService;
import www.baijiayun.module_common.api2.ShareApi;

public class FavoritesCommonPresenter extends FavoritesCommonContact.IFavoritesCommonPresenter {

    private final ShareApi mCommonModel;
    /**
     * Reset to 0 on refresh; every request asks for mPage + 1, so a refresh always requests page
     * 1.
     */
    int mPage = 0;
    private int mType;

    public FavoritesCommonPresenter(FavoritesCommonContact.IFavoritesCommonView view) {
        mView = view;
        mModel = new FavoritesModel();
        mCommonModel = new ShareApi();
    }

    @Override
    public void getFavoritesList(int type) {
        this.mType = type;
        getFavoritesList(true, true);
    }

    @Override
    public void getFavoritesList(boolean isHideMutiView, boolean isRefresh) {
        if (isRefresh) {
            mPage = 0;
        }
        HttpManager.getInstance().commonRequest(((FavoritesContact.IFavoritesModel) mModel).getFavoriteList(mType, mPage + 1)
                , new FavoritesListCallback(this, isHideMutiView, isRefresh));
    }

    @Override
    public void cancelCollect(int position, CourseInfoBean itemData) {
        int paramType;
        // Types 3 and 2 are sent unchanged; any other type sends 6 for course_type 7 and 1
        // otherwise, so mType 1 with course_type 7 sends 6.
        if (mType == 3) {
            paramType = 3;
        } else if (mType == 2) {
            paramType = 2;
        } else {
            paramType = itemData.getCourse_type() == 7 ? 6 : 1;
        }
        // Un-starring toggles the item off the favorites, as starring it on a detail page did.
        HttpManager.getInstance().commonRequest(HttpManager.getInstance().getService(ShareService.class).collect(itemData.getCourse_basis_id(), paramType)
                , new CancelCollectCallback(this, position));
    }
}
