/*
 * Supplies the distribution main screen's shareable-course list as an Observable from the API
 * service of the shared HTTP manager. The list comes wrapped in a list result that the presenter
 * unpacks with getList.
 */
package com.baijiayun.qinxin.module_distribution.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_distribution.api.DistributionApiService;
import com.baijiayun.qinxin.module_distribution.bean.DistributionListBean;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionMainContranct;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class DistributionMainModel implements DistributionMainContranct.DistributionMainModel {
    @Override
    public Observable<ListItemResult<DistributionListBean>> getItemData() {
        return HttpManager.getInstance().getService(DistributionApiService.class).getItemData();
    }
}
