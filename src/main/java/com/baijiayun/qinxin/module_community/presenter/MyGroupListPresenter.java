/*
 * Lists the groups the user has joined and lets them leave one. handleUnJoinGroup only asks the
 * view to confirm, and cancelJoin sends the leave request. Results go to callbacks that receive
 * this presenter.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.contract.GroupListContract;
import com.baijiayun.qinxin.module_community.contract.MyGroupListContract;
import com.baijiayun.qinxin.module_community.model.GroupListModel;

import java.util.List;

public class MyGroupListPresenter extends MyGroupListContract.AMyGroupListPresenter {

    List<GroupInfoBean> myGroup;

    public MyGroupListPresenter(MyGroupListContract.IMyGroupListView mView) {
        this.mView = mView;
        mModel = new GroupListModel();
    }

    @Override
    public void cancelJoin(final int position, final GroupInfoBean bean) {
        // Unlike the full group list, this always sends 0 and takes the bean's group_id rather
        // than its id.
        HttpManager.getInstance().commonRequest(((GroupListContract.IGroupListModel) mModel).joinGroup(bean.getGroup_id(), 0), new CancelJoinCallback(this, bean));
    }


    @Override
    public void getGroupList() {

        HttpManager.getInstance().commonRequest(((GroupListContract.IGroupListModel) mModel).getMyGroupList(), new MyGroupListCallback(this));
    }

    @Override
    public void handleUnJoinGroup(int position, GroupInfoBean bean) {

        mView.showUnJoinConfirm(position, bean);
    }
}
