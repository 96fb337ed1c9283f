/*
 * Fetches one page of favorites of the given type by getting the FavoriteApiService proxy from
 * HttpManager and returning its Observable, which does nothing until the caller subscribes.
 */
package com.baijiayun.qinxin.module_favorites.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_favorites.config.FavoriteApiService;
import com.baijiayun.qinxin.module_favorites.contact.FavoritesContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class FavoritesModel implements FavoritesContact.IFavoritesModel {
    @Override
    public Observable<ListItemResult<CourseInfoBean>> getFavoriteList(int type, int page) {
        // The page size is fixed at 10, so callers pass only the page number;
        // FavoritesCommonPresenter asks for page 1 after a refresh.
        return HttpManager.getInstance().getService(FavoriteApiService.class)
                .getFavoriteList(type, page, 10);
    }
}
