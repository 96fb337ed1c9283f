package com.baijiayun.qinxin.module_favorites.config;

import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;

import f.a.n;

import k.b.e_2;
import k.b.q;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Sends type, page and limit under those names and returns one page of CourseInfoBean items.
 */
public interface FavoriteApiService {
    //收藏列表
    @e_2(FavoriteHttpUrlConfig.FAVORITE_LIST)
    n<ListItemResult<CourseInfoBean>> getFavoriteList(@q("type") int type, @q("page") int page, @q("limit") int limit);

}
