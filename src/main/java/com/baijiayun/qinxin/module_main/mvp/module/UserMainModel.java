/*
 * Standalone model, tied to no contract, that loads one user's details by id.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.UserBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.BaseResult;

public class UserMainModel implements BaseModel {

    public Observable<BaseResult<UserBean>> getUserInfo(String id) {
        // The id string is forwarded to the service's showOne call unchanged.
        return HttpManager.getInstance().getService(MainApiService.class).showOne(id);
    }

}
