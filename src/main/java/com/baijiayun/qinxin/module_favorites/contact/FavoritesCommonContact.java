/*
 * Defines the MVP contract for one tab of favorites: the presenter loads pages and cancels
 * entries, and it reports back through the view's dataSuccess, loadFinish and removeCollect plus
 * the state callbacks inherited from MultiStateView. The presenter reuses the model interface from
 * FavoritesContact, so page requests go through IFavoritesModel.getFavoriteList.
 */
package com.baijiayun.qinxin.module_favorites.contact;

import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;

import java.util.List;

public interface FavoritesCommonContact {

    interface IFavoritesCommonView extends MultiStateView {

        /**
         * Type codes sent as the type query parameter and matched against CourseInfoBean.getType
         * in FavoritesItemClickListener; the fragment's chosen type also serves as its activity
         * request code.
         */
        public static final int FAVORITE_TYPE_LIBRARY = 2;//图书馆
        public static final int FAVORITE_TYPE_BOOKS = 3;
        public static final int FAVORITE_TYPE_COURSE = 6;//课程

        /**
         * 删除操作结果
         */
        void removeCollect(int position);

        /**
         * 数据接收成功
         *
         * @param listItems
         * @param isLoadMore
         */
        void dataSuccess(List<CourseInfoBean> listItems, boolean isLoadMore);

        /**
         * 结束加载
         *
         * @param hasMore 是否还有更多数据
         */
        void loadFinish(boolean hasMore);
    }

    /**
     * The typed view is IFavoritesCommonView, and the model comes from FavoritesContact, which
     * declares the single page-fetch call.
     */
    abstract class IFavoritesCommonPresenter extends IBasePresenter<IFavoritesCommonView, FavoritesContact.IFavoritesModel> {

        /**
         * 取消收藏
         *
         * @param courseInfoBean
         */
        public abstract void cancelCollect(int position, CourseInfoBean courseInfoBean);

        /**
         * 获取收藏列表
         *
         * @param isLoadMore 是否加载更多数据
         * @param isRefresh  是否是下拉刷新
         */
        public abstract void getFavoritesList(boolean isLoadMore, boolean isRefresh);

        /**
         * 获取收藏列表
         * @param type 收藏的类型
         */
        public abstract void getFavoritesList(int type);
    }
}
