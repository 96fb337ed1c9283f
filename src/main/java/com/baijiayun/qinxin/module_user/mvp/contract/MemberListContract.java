/*
 * Empty MVP contract for the member list: model, view and presenter add nothing to BaseModel,
 * BaseView and IBasePresenter.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

public interface MemberListContract {
    interface IMemberListModel extends BaseModel {
    }

    interface IMemberListView extends BaseView {
    }

    abstract class IMemberListPresenter extends IBasePresenter<IMemberListView, IMemberListModel> {
    }
}
