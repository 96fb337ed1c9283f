/*
 * Defines the MVP contract for the user's own group list, where a row can be left after a
 * confirmation.
 */
package com.baijiayun.qinxin.module_community.contract;

import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

import java.util.List;

/**
 * @description: 我的小组-我的小组
 */
public interface MyGroupListContract {

    interface IMyGroupListView extends MultiStateView {

        void showUnJoinConfirm(int position, GroupInfoBean item);

        void dataSuccess(List<GroupInfoBean> list);

        void updateGroupItem(GroupInfoBean serverRsp);

    }

    /**
     * Reuses GroupListContract's model interface instead of declaring its own, so both group lists
     * share one model contract.
     */
    abstract class AMyGroupListPresenter extends IBasePresenter<IMyGroupListView, GroupListContract.IGroupListModel> {

        public abstract void getGroupList();

        public abstract void handleUnJoinGroup(int position, GroupInfoBean item);

        public abstract void cancelJoin(int position, GroupInfoBean item);
    }

}
