/*
 * Model for the community main screen that fetches hot groups and paged topic lists through the
 * HttpService from HttpManager. Hot groups pass through CommunityMainGroupResultMapper to become a
 * typed ListResult; topic lists are returned exactly as the service delivers them.
 */
package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.baijiayun.qinxin.module_community.config.HttpService;
import com.baijiayun.qinxin.module_community.contract.CommunityMainContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class CommunityMainModel implements CommunityMainContract.ICommunityMainModel {

    @Override
    public Observable<ListResult<GroupInfoBean>> getHotGroup() {
        return HttpManager.getInstance()
                .getService(HttpService.class)
                .getHotGroup()
                .map(new CommunityMainGroupResultMapper(this));//map result
    }

    @Override
    public Observable<ListItemResult<TopicInfoBean>> getTopicList(int type, int pageSize, int pageNum) {
        return HttpManager.getInstance()
                .getService(HttpService.class)
                .getTopicList(pageNum, pageSize, type);//get topic list
    }
}
