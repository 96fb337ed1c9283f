/*
 * Declares the model side shared by the favorites screens, a single call that fetches one page of
 * CourseInfoBean for a type, alongside an empty view and presenter pair.
 */
package com.baijiayun.qinxin.module_favorites.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * 收藏列表
 */
public interface FavoritesContact {

    /**
     * Unlike FavoriteApiService, this call takes no limit, so an implementation must supply the
     * page size itself.
     */
    interface IFavoritesModel extends BaseModel {

        /**
         * 获取收藏列表
         * @param type 收藏的类型
         * @param page 页数
         * @return
         */
        Observable<ListItemResult<CourseInfoBean>> getFavoriteList(int type, int page) ;
    }

    interface IFavoritesView extends BaseView {

    }

    abstract class IFavoritesPresenter extends IBasePresenter<IFavoritesView, IFavoritesModel> {
    }
}
