/*
 * Defines the MVP contract for the all-groups list. The model exposes both the user's groups and
 * the full group list, plus a join call. The presenter drives a MultiStateView that can ask for
 * confirmation before leaving a group and can update a single row.
 */
package com.baijiayun.qinxin.module_community.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description: 我的小组-全部小组
 */
public interface GroupListContract {

    interface IGroupListView extends MultiStateView {

        /**
         * Both this method and updateGroupItem carry the adapter position, so a single row can be
         * addressed without reloading the list.
         */
        void showUnJoinConfirm(int position, GroupInfoBean item);

        void dataSuccess(List<GroupInfoBean> list);

        void updateGroupItem(int position, GroupInfoBean item);

    }

    interface IGroupListModel extends BaseModel {

        Observable<List<GroupInfoBean>> getMyGroupList();

        Observable<List<GroupInfoBean>> getGroupList();

        Observable<Result> joinGroup(int groupId, int st);

    }

    abstract class AGroupListPresenter extends IBasePresenter<IGroupListView, IGroupListModel> {

        public abstract void getGroupList();

        public abstract void join(int position, GroupInfoBean item);

        public abstract void handleJoinGroup(int position, GroupInfoBean item);

    }
}
