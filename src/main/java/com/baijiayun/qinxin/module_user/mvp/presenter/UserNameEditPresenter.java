/*
 * Saves one edited text field of the user profile. updateUserInfo maps the field type to a request
 * key, sends the user id plus that value through UserModel.updateUserInfo, and passes the new name
 * to UserNameEditObserver.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.mvp.contract.UserContract;
import com.baijiayun.qinxin.module_user.mvp.contract.UserNameEditContact;
import com.baijiayun.qinxin.module_user.mvp.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class UserNameEditPresenter extends UserNameEditContact.IUserNameEditPresenter {


    final UserNameEditContact.IUserNameEditView mView;
    private final UserContract.UserModel mModel;

    public UserNameEditPresenter(UserNameEditContact.IUserNameEditView iUserNameEditView) {
        mView = iUserNameEditView;
        mModel = new UserModel();
    }

    @Override
    public void updateUserInfo(String name, int name_type, UserBean userBean) {
        Map<String, String> data = new HashMap<>();
        // The id comes from the UserBean the caller passes in, so that bean must not be null.
        data.put("id", String.valueOf(userBean.getUser_id()));
        // Any type other than 8, 2 or 7 adds no field, so the request then carries only the id.
        switch (name_type) {
            default:
                break;
            case 8:
                data.put("user_class", name);
                break;
            case 2:
                data.put("user_nickname", name);
                break;
            case 7:
                data.put("user_school", name);
                break;
        }
        HttpManager.getInstance().commonRequest(mModel.updateUserInfo(data), new UserNameEditObserver(this, name));
    }
}
