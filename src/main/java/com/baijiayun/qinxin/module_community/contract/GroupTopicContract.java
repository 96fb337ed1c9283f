/*
 * Defines the MVP contract for a single group's page. The model fetches a GroupDetailBean by group
 * id. The presenter handles join and all-users clicks and tells the view what to show or update.
 */
package com.baijiayun.qinxin.module_community.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

import io.reactivex.Observable;

public interface GroupTopicContract {

    interface IGroupTopicView extends BaseView {

        void showUnJoinConfirm(GroupInfoBean item);

        void updateJoinTv(boolean item);

        void showGroupInfo(GroupInfoBean data);

        void updateGroupInfo(GroupInfoBean data);

        void startGroupInfoActivity(GroupDetailBean data);

    }

    interface IGroupDetailModel extends BaseModel {

        Observable<Result<GroupDetailBean>> getGroupDetail(int groupId);
    }

    abstract class AGroupTopicPresenter extends IBasePresenter<IGroupTopicView, IGroupDetailModel> {

        public abstract void handleJoinClick();

        /**
         * This is the only presenter method that receives a group. handleJoinClick and
         * handleAllUserClick take no arguments, so they depend on a group that was already passed
         * in here.
         */
        public abstract void getGroupDetailInfo(GroupInfoBean item, int sort);

        public abstract void join(GroupInfoBean item);

        public abstract void handleAllUserClick();
    }
}
