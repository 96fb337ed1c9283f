/*
 * Declares the Retrofit GET for the favorites list: type, page and limit go to FAVORITE_LIST as
 * query parameters, and one page of CourseInfoBean comes back through an RxJava Observable.
 */
package com.baijiayun.qinxin.module_favorites.config;

import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import www.baijiayun.module_common.bean.ListItemResult;

public interface FavoriteApiService {
    //收藏列表
    @GET(FavoriteHttpUrlConfig.FAVORITE_LIST)
    Observable<ListItemResult<CourseInfoBean>> getFavoriteList(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

}
