/*
 * Loads membership details for the signed-in user. It reads the login record from
 * AppUserInfoHelper, queries MemberCenterModel with its uid, and gives MemberInfoObserver both
 * this presenter and that login record to handle the response.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.mvp.contract.MemberCenterContract;
import com.baijiayun.qinxin.module_user.mvp.model.MemberCenterModel;

public class MemberCenterPresenter extends MemberCenterContract.IMemberCenterPresenter {

    public MemberCenterPresenter(MemberCenterContract.IMemberCenterView iMemberCenterView) {
        this.mView = iMemberCenterView;
        this.mModel = new MemberCenterModel();
    }

    @Override
    public void getMemberInfo() {
        // Assumes a user is signed in, because the login record is dereferenced without a null
        // check.
        UserLoginBean userLoginBean = AppUserInfoHelper.getInstance().getUserInfo();
        String uid = userLoginBean.getUid();
        HttpManager.getInstance().commonRequest(mModel.getMemberInfo(uid), new MemberInfoObserver(this,userLoginBean));
    }
}
