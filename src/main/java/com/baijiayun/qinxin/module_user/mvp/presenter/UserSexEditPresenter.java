/*
 * Tracks the sex option chosen on the edit screen and saves it. handleSexSelected records the
 * index and switches which option the view shows, and updateUserInfo sends the user id and that
 * index through UserModel, with UserSexEditObserver relaying the result.
 * handleSexSelected(UserBean) must run before updateUserInfo, because the id comes from the stored
 * bean.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.mvp.contract.UserContract;
import com.baijiayun.qinxin.module_user.mvp.contract.UserEditSexContact;
import com.baijiayun.qinxin.module_user.mvp.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class UserSexEditPresenter extends UserEditSexContact.IUserSexEditPresenter {

    /**
     * Package-visible so UserSexEditObserver can update this view.
     */
    final UserEditSexContact.IUserSexEditView mView;
    private final UserContract.UserModel mModel;

    /**
     * 用户Bean
     */
    private UserBean mUserBean;

    /**
     * 当前选择的性别index
     */
    int mCurrentSex;

    public UserSexEditPresenter(UserEditSexContact.IUserSexEditView mView) {
        this.mView = mView;
        this.mModel = new UserModel();
    }

    @Override
    public void handleSexSelected(UserBean userBean) {
        mUserBean = userBean;
        handleSexSelected(userBean.getSex());
    }

    @Override
    public void updateUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(mUserBean.getUser_id()));
        // The index is sent as text; choosing the option that calls showFeMaleView, for example,
        // sends "1".
        map.put("sex", String.valueOf(mCurrentSex));
        HttpManager.getInstance().commonRequest(mModel.updateUserInfo(map),
                new UserSexEditObserver(this));
    }

    @Override
    public void handleSexSelected(int index) {
        mCurrentSex = index;
        switch (index) {
            case 0:
                mView.showMaleView();
                break;
            case 1:
                mView.showFeMaleView();
                break;
            // Any index other than 0 or 1 still becomes mCurrentSex and is saved as is.
            default:
                mView.showDefaultView();
                break;
        }
    }
}
