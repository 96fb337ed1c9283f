/*
 * Fetches one group's detail through HttpService, telling the server whether a user is logged in.
 */
package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;
import com.baijiayun.qinxin.module_community.config.HttpService;
import com.baijiayun.qinxin.module_community.contract.GroupTopicContract;

import io.reactivex.Observable;

public class GroupDetailModel implements GroupTopicContract.IGroupDetailModel {

    @Override
    public Observable<Result<GroupDetailBean>> getGroupDetail(int id) {//get group detail infomation,id-group id
        // token is a flag, not a credential: 1 when user info is present and 0 when getUserInfo()
        // returns null. It is sent together with the group id.
        int token = AppUserInfoHelper.getInstance().getUserInfo() != null ? 1 : 0;
        return HttpManager.getInstance().getService(HttpService.class).getGroupDetail(id, token);
    }
}
