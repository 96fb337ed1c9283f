/*
 * Shows one group's page. getGroupDetailInfo stores the group id, shows the passed bean at once,
 * and then fetches the full detail, so it has to run before join. Clicks read mDetailBean and
 * mGroupInfo, which this class reads but never assigns. The join request goes through a separate
 * GroupListModel rather than the detail model.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.contract.GroupTopicContract;
import com.baijiayun.qinxin.module_community.model.GroupDetailModel;
import com.baijiayun.qinxin.module_community.model.GroupListModel;

public class GroupTopicPresenter extends GroupTopicContract.AGroupTopicPresenter {

    GroupDetailBean mDetailBean;
    GroupInfoBean mGroupInfo;
    private GroupListModel listModel;
    private int groupId;

    public GroupTopicPresenter(GroupTopicContract.IGroupTopicView mView) {
        this.mView = mView;
        mModel = new GroupDetailModel();
        listModel = new GroupListModel();
    }

    @Override
    public void getGroupDetailInfo(GroupInfoBean bean, int groupId) {
        this.groupId = groupId;
        mView.showGroupInfo(bean);
        HttpManager.getInstance().commonRequest(((GroupTopicContract.IGroupDetailModel) mModel).getGroupDetail(groupId), new GroupDetailCallback(this));
    }

    @Override
    public void handleAllUserClick() {
        mView.startGroupInfoActivity(mDetailBean);
    }

    @Override
    public void handleJoinClick() {
        if (mGroupInfo.getIs_group() == 1) {
            mView.showUnJoinConfirm(mGroupInfo);
        } else {
            join(mGroupInfo);
        }
    }

    @Override
    public void join(final GroupInfoBean bean) {
        // As in the group list, 1 - is_group turns 1 into 0 and 0 into 1. The id sent is the
        // stored groupId, not one taken from the bean.
        HttpManager.getInstance().commonRequest(listModel.joinGroup(groupId, 1 - bean.getIs_group()), new GroupTopicJoinCallback(this, bean));
    }
}
