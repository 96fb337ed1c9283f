/*
 * Wraps the user-profile calls of the HttpApiService, each taken from the HttpManager singleton
 * and returned as an Observable for the presenter. getUserInfo turns two response shapes into one
 * Observable<UserBean>, using UserAttrsMerger when attributes are fetched and UserDataExtractor
 * when they are not. The update and upload methods pass their arguments straight to separate
 * endpoints.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.config.HttpApiService;
import com.baijiayun.qinxin.module_user.mvp.contract.UserContract;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

public class UserModel implements UserContract.UserModel {

    @Override
    public Observable<UserBean> getUserInfo(String uid, int userType) {
        if (userType == 0) {
            // user type 0 also loads the custom attributes and merges them into the user
            Observable<Result<UserBean>> userInfo = HttpManager.getInstance().getService(HttpApiService.class).showOne(uid);
            Observable<ListResult<CustomAttributes>> userAttr = HttpManager.getInstance().getService(HttpApiService.class).getUserAttrs();
            // zip emits only after both requests have emitted, pairing them in order. With one
            // response from each, this yields a single merged UserBean, and an error from either
            // request ends the stream.
            return Observable.zip(userInfo, userAttr, new UserAttrsMerger(this));
        } else {
            // Any other user type skips the attribute request and only unwraps the Result.
            return HttpManager.getInstance().getService(HttpApiService.class).showOne(uid)
                    .map(new UserDataExtractor(this));
        }

    }

    @Override
    public Observable<JsonObject> updateUserInfo(Map<String, String> option) {
        return HttpManager.getInstance().getService(HttpApiService.class).update(option);
    }

    @Override
    public Observable<Object> updateUserNew(Map<String, String> option) {
        return HttpManager.getInstance().getService(HttpApiService.class).updateUserInfo(option);
    }

    @Override
    public Observable<JsonObject> uploadHeadImg(int uid, String imgBase64) {
        return HttpManager.getInstance().getService(HttpApiService.class).uploadHeadImg(uid, imgBase64);
    }
}
