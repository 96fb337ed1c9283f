/*
 * Supplies the distribution center's two requests as Observables taken from the API service of the
 * shared HTTP manager. The presenter subscribes to them through commonRequest.
 */
package com.baijiayun.qinxin.module_distribution.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_distribution.api.DistributionApiService;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionCenterContranct;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.BaseResult;

public class DistributionCenterModel implements DistributionCenterContranct.DistributionCenterModel {
    @Override
    public Observable<BaseResult<Object>> getUserInfo(String id) {
        return HttpManager.getInstance().getService(DistributionApiService.class).getUserInfo(id);
    }

    @Override
    public Observable<BaseResult<Object>> becomeDistributor(String mobile) {
        // The mobile is passed to the service unchanged.
        return HttpManager.getInstance().getService(DistributionApiService.class).becomeDistributor(mobile);
    }
}
