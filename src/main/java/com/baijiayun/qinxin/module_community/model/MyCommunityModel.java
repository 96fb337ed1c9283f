package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.baijiayun.qinxin.module_community.config.HttpService;
import com.baijiayun.qinxin.module_community.contract.MyCommunityContract;

import f.a.n;

import www.baijiayun.module_common.bean.ListItemResult;

public class MyCommunityModel implements MyCommunityContract.IMyCommunityModel {

    @Override
    public n<ListItemResult<TopicInfoBean>> getParticipateInfo(int pageNum) {//my participated topics
           return HttpManager.getInstance().getService(HttpService.class)
                .getParticipateInfo(pageNum, 10);
    }

    @Override
    public n<ListItemResult<TopicInfoBean>> getFavoritesInfo(int pageNum) {//my favorite topic
        return HttpManager.getInstance().getService(HttpService.class)
                .getFavoritesInfo(pageNum, 10);
    }
}
