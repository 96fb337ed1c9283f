/*
 * Holds only the member-list view; unlike the other presenters here, it creates no model and
 * issues no requests.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.qinxin.module_user.mvp.contract.MemberListContract;

public class MemberListPresenter extends MemberListContract.IMemberListPresenter {

    public MemberListPresenter(MemberListContract.IMemberListView iMemberListView) {
        this.mView = iMemberListView;
    }

}
