/*
 * Defines the MVP contract for the user's favorite topics and participated topics, each fetched
 * page by page through its own model call and shown through a RefreshListView.
 */
package com.baijiayun.qinxin.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.RefreshListView;

public interface MyCommunityContract {

    interface IMyCommunityModel extends BaseModel {
        Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(int page);

        Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(int page);
    }

    interface IMyCommunityView extends RefreshListView<TopicInfoBean> {
        void dataSuccess(List<TopicInfoBean> list);
    }

    abstract class IMyCommunityPresenter extends IBasePresenter<IMyCommunityView, IMyCommunityModel> {
        public abstract void getFavoritesInfo();

        public abstract void getParticipateInfo();

        /**
         * MyCommunityFragment.getList calls these two-flag overloads, always with false first and
         * loadMore second. Its initData uses the no-argument forms instead.
         */
        public abstract void getFavoritesInfo(boolean b,boolean loadMore);

        public abstract void getParticipateInfo(boolean b,boolean loadMore);
    }

}
