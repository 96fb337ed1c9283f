/*
 * Lists all community groups and changes the user's membership in one of them. Each request runs
 * through HttpManager, and its result goes to a callback object that receives this presenter.
 * Leaving a group the user has joined goes through a confirm dialog on the view, while joining is
 * sent at once.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.contract.GroupListContract;
import com.baijiayun.qinxin.module_community.model.GroupListModel;

import java.util.List;

public class GroupListPresenter extends GroupListContract.AGroupListPresenter {

    List<GroupInfoBean> allGroup;

    public GroupListPresenter(GroupListContract.IGroupListView mView) {
        this.mView = mView;
        mModel = new GroupListModel();
    }

    @Override
    public void getGroupList() {
        HttpManager.getInstance().commonRequest(((GroupListContract.IGroupListModel) mModel).getGroupList(), new GroupListCallback(this));
    }

    @Override
    public void handleJoinGroup(int position, GroupInfoBean bean) {
        // An is_group of 1 marks a joined group, so only the leave path asks the view to confirm
        // first.
        if (bean.getIs_group() == 1) {
            mView.showUnJoinConfirm(position, bean);
        } else {
            join(position, bean);
        }
    }

    @Override
    public void join(final int position, final GroupInfoBean bean) {
        // The second argument flips the current state: is_group 1 sends 0 and 0 sends 1. The
        // callback gets the bean and its list position.
        HttpManager.getInstance().commonRequest(((GroupListContract.IGroupListModel) mModel).joinGroup(bean.getId(), 1 - bean.getIs_group()), new JoinGroupCallback(this, bean, position));
    }

}
