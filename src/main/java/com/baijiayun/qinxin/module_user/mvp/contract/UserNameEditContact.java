/*
 * Contract for the name editor: the presenter sends the new name with a type and the current
 * UserBean, and the view gets the new name back through finishEdit.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_user.bean.UserBean;

public interface UserNameEditContact {
    interface IUserNameEditView extends BaseView {
        void finishEdit(String newName);
    }

    /**
     * Raw IBasePresenter, with no view or model types given.
     */
    abstract class IUserNameEditPresenter extends IBasePresenter {
        abstract public void updateUserInfo(String name, int type, UserBean userBean);

    }
}
