/*
 * Model for the my-community screen that fetches pages of topics the user took part in or saved as
 * favorites, from HttpService.
 */
package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.baijiayun.qinxin.module_community.config.HttpService;
import com.baijiayun.qinxin.module_community.contract.MyCommunityContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class MyCommunityModel implements MyCommunityContract.IMyCommunityModel {

    @Override
    public Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(int pageNum) {//my participated topics
           // Page size is fixed at 10, so the caller only chooses the page number;
           // getFavoritesInfo uses the same fixed size.
           return HttpManager.getInstance().getService(HttpService.class)
                .getParticipateInfo(pageNum, 10);
    }

    @Override
    public Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(int pageNum) {//my favorite topic
        return HttpManager.getInstance().getService(HttpService.class)
                .getFavoritesInfo(pageNum, 10);
    }
}
