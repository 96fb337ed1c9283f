/*
 * Supplies the invite screen's single request, the user's data with its posters, as an Observable
 * from the API service of the shared HTTP manager. Unlike the center's user-info request, it takes
 * no user id.
 */
package com.baijiayun.qinxin.module_distribution.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_distribution.api.DistributionApiService;
import com.baijiayun.qinxin.module_distribution.bean.UserDataBean;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionInviteUsersContranct;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.BaseResult;

public class DistributionInviteUsersModel implements DistributionInviteUsersContranct.DistributionInviteUsersModel {
    @Override
    public Observable<BaseResult<UserDataBean>> getUserData() {
        return HttpManager.getInstance().getService(DistributionApiService.class).getUserData();
    }
}
