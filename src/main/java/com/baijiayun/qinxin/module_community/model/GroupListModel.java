package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.config.HttpService;
import com.baijiayun.qinxin.module_community.contract.GroupListContract;

import f.a.n;

import java.util.List;

public class GroupListModel implements GroupListContract.IGroupListModel {

    @Override
    public n<List<GroupInfoBean>> getGroupList() {//get all group list
        // Sent as a login flag, 1 when user info exists, else 0.
        int token = AppUserInfoHelper.getInstance().getUserInfo() != null ? 1 : 0;
        return HttpManager.getInstance().getService(HttpService.class)
                .getAllGroupList(token)
                .c(new GroupListAllResultMapper(this));
    }

    @Override
    public n<Result> joinGroup(int userId, int groupId) {//join group
        // userId and groupId pass through unchecked, and the raw Result is returned.
        return HttpManager.getInstance().getService(HttpService.class)
                .joinGroup(userId, groupId);
    }

    @Override
    public n<List<GroupInfoBean>> getMyGroupList() {//get my group list
        return HttpManager.getInstance().getService(HttpService.class)
                .getMyAllGroupList().c(new GroupListMyResultMapper(this));//map result
    }
}
