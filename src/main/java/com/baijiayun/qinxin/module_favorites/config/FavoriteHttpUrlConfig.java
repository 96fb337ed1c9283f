/*
 * Holds the relative path of the favorites-list endpoint named in FavoriteApiService's GET
 * annotation.
 */
package com.baijiayun.qinxin.module_favorites.config;

public interface FavoriteHttpUrlConfig {
    //收藏
    String FAVORITE_LIST = "api/app/collect";
}
