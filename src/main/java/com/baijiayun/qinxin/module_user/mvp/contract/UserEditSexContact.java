/*
 * Contract for the sex editor. The presenter takes a selection as an int or from a UserBean, and
 * the view switches between default, male and female states and returns the chosen value through
 * finishEdit.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_user.bean.UserBean;

public interface UserEditSexContact {
    interface IUserSexEditView extends BaseView {

        void showDefaultView();

        void showMaleView();

        void showFeMaleView();

        void finishEdit(int sex);
    }

    /**
     * Extends the raw IBasePresenter, so no view or model types are checked here.
     */
    abstract class IUserSexEditPresenter extends IBasePresenter {

        abstract public void handleSexSelected(int sex);

        abstract public void handleSexSelected(UserBean userBean);

        abstract public void updateUserInfo();
    }

}
