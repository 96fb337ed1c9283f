/*
 * Model for the group list screen: it loads all groups and the current user's groups, and joins a
 * group, all through HttpService. Both list calls are mapped to a plain List<GroupInfoBean> by
 * mappers that throw ApiException on a non-success code. joinGroup returns the raw Result for the
 * caller to inspect.
 */
package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.config.HttpService;
import com.baijiayun.qinxin.module_community.contract.GroupListContract;

import io.reactivex.Observable;

import java.util.List;

public class GroupListModel implements GroupListContract.IGroupListModel {

    @Override
    public Observable<List<GroupInfoBean>> getGroupList() {//get all group list
        // Login flag: 1 when user info exists, otherwise 0.
        int token = AppUserInfoHelper.getInstance().getUserInfo() != null ? 1 : 0;
        return HttpManager.getInstance().getService(HttpService.class)
                .getAllGroupList(token)
                .map(new GroupListAllResultMapper(this));
    }

    @Override
    public Observable<Result> joinGroup(int userId, int groupId) {//join group
        return HttpManager.getInstance().getService(HttpService.class)
                .joinGroup(userId, groupId);
    }

    @Override
    public Observable<List<GroupInfoBean>> getMyGroupList() {//get my group list
        // No login flag is sent here, unlike getGroupList.
        return HttpManager.getInstance().getService(HttpService.class)
                .getMyAllGroupList().map(new GroupListMyResultMapper(this));//map result
    }
}
