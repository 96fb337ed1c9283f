/*
 * Requests membership details for one user id through getMemberInfo on the HttpApiService. The uid
 * passes straight through, and the Result wrapping a MemberBean comes back as an Observable.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.bean.MemberBean;
import com.baijiayun.qinxin.module_user.config.HttpApiService;
import com.baijiayun.qinxin.module_user.mvp.contract.MemberCenterContract;

import io.reactivex.Observable;

public class MemberCenterModel implements MemberCenterContract.IMemberCenterModel {
    @Override
    public Observable<Result<MemberBean>> getMemberInfo(String uid) {
        return HttpManager.getInstance().getService(HttpApiService.class).getMemberInfo(uid);
    }

}
