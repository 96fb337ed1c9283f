package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.baijiayun.qinxin.module_community.config.HttpService;
import com.baijiayun.qinxin.module_community.contract.CommunityMainContract;

import f.a.n;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class CommunityMainModel implements CommunityMainContract.ICommunityMainModel {

    @Override
    public n<ListResult<GroupInfoBean>> getHotGroup() {
        return HttpManager.getInstance()
                .getService(HttpService.class)
                .getHotGroup()
                .c(new CommunityMainGroupResultMapper(this));//map result
    }

    @Override
    public n<ListItemResult<TopicInfoBean>> getTopicList(int type, int pageSize, int pageNum) {
        return HttpManager.getInstance()
                .getService(HttpService.class)
                .getTopicList(pageNum, pageSize, type);//get topic list
    }
}
